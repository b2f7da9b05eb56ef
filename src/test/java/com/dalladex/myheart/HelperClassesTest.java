/*
 * Robolectric tests cover two helper rules that no screen reaches. A TaskRunnable must run its
 * wrapped Runnable and let that Runnable's own exception escape unwrapped.
 * GlideUtil.findZipEndRecord must report offset 0 when the end record is the whole file.
 */
package com.dalladex.myheart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Pair;

import com.bumptech.glide.GlideUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.tasks.TaskRunnable;

/** Helper-class rules that no screen reaches: the wrapped task of TaskRunnable and the ZIP end record search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelperClassesTest {

    @Test
    public void wrappedTaskRunsAndItsOwnFailureGoesOn() {
        // The one-element array lets the lambda record that it ran.
        boolean[] ran = {false};
        new TaskRunnable(null, 8, (Runnable) () -> ran[0] = true).run();
        assertTrue(ran[0]);
        IllegalStateException failure = new IllegalStateException("task");
        try {
            new TaskRunnable(null, 8, (Runnable) () -> {
                throw failure;
            }).run();
            fail();
        } catch (IllegalStateException e) {
            // assertSame demands the very same exception object, not a wrapper around it.
            assertSame(failure, e);
        }
    }

    @Test
    public void endRecordAtTheStartOfTheFileIsFound() throws Exception {
        // An empty archive is its 22-byte end record alone.
        File zip = File.createTempFile("empty", ".zip");
        // Closing a ZIP stream with no entries writes only the end record.
        new ZipOutputStream(new FileOutputStream(zip)).close();
        try (RandomAccessFile file = new RandomAccessFile(zip, "r")) {
            // The end record is searched for within a span of 65535 bytes, and the Pair's second
            // value holds its offset.
            Pair record = GlideUtil.findZipEndRecord(file, 65535);
            assertEquals(0L, record.second);
        }
    }
}
