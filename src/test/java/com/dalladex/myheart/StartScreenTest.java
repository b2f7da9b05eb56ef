/*
 * Starts MainActivity under Robolectric with native graphics on a fixed 411x891dp xhdpi screen,
 * and points its app list at a local server through a system property. It waits until the server's
 * icons, the Lottie composition and the native ad have all arrived, checks the three feature
 * entries, then saves the window as a PNG.
 */
package com.dalladex.myheart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.myheart.HeartActivities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.MoreAppsServer;

/** The app's start (README): MainActivity under Robolectric, with the stand-in app-list server; writes a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartScreenTest extends RobolectricTestBase {

    @Test
    public void startScreenShowsTheThreeFeatures() throws Exception {
        MoreAppsServer server = new MoreAppsServer(new File("stubs/server"), 0);
        // Must be set before the activity is built below, since setup() runs its creation.
        System.setProperty("myheart.firstScreenUrl", server.listUrl());
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // the "more apps" icons come from the server, the animation from another thread, the native test ad from
            // the ads stand-in
            LottieAnimationView lottie = activity.findViewById(R.id.animation_view);
            // Passes only once all three hold together, so the screenshot never catches a partly
            // loaded screen.
            waitFor(() -> ((ImageButton) activity.findViewById(R.id.app_id3)).getDrawable() != null
                    && lottie.getComposition() != null
                    && ((ViewGroup) activity.findViewById(R.id.fl_adplaceholder)).getChildCount() > 0);
            for (int id : new int[] {R.id.single_frames, R.id.dual_frames, R.id.heart_mask_blend}) {
                assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
            }
            View root = activity.getWindow().getDecorView();
            // With the xhdpi qualifier at 2 px per dp, a full-screen decor view gives an 822 by
            // 1782 pixel bitmap.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
            // The result is not checked, because the directory may already exist from an earlier
            // run.
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, "MainActivity.png"))) {
                // PNG ignores the quality value; compress returns false if the write fails.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
        } finally {
            // Runs even when the wait or an assertion fails, so the server is never left running.
            server.stop();
        }
    }
}
