/*
 * Checks the filter presets from GlideUtil.buildFilterList on a tiny four-pixel bitmap. It covers
 * their count, that preset 0 hands back the same bitmap unchanged, that the black-and-white
 * presets give grey, and that the tone-curve presets move the channels they target.
 */
package com.dalladex.myheart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.GlideUtil;

import filters.Filter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The 17 photo-filter presets that HeartMaskBlend and FilterScreen show. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterPresetsTest extends RobolectricTestBase {

    /**
     * One pixel each: reddish, bluish, greenish and mid grey. The grey at index 3 is where the
     * channel shifts are checked.
     */
    private static final int[] COLOURS = {Color.rgb(200, 40, 60), Color.rgb(30, 120, 220), Color.rgb(90, 200, 70), Color.rgb(128, 128, 128)};

    private final Context context = RuntimeEnvironment.getApplication();

    private static Bitmap picture() {
        // A 4 by 1 bitmap with pixel x holding COLOURS[x]. Each apply gets a fresh one, since a
        // preset may return the bitmap it was given.
        Bitmap bitmap = Bitmap.createBitmap(COLOURS.length, 1, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < COLOURS.length; x++) {
            bitmap.setPixel(x, 0, COLOURS[x]);
        }
        return bitmap;
    }

    private List<Filter> presets() {
        // buildFilterList returns a raw List, so the assignment is unchecked.
        @SuppressWarnings("unchecked")
        List<Filter> presets = GlideUtil.buildFilterList(context);
        return presets;
    }

    @Test
    public void seventeenPresetsAndOriginalKeepsThePicture() {
        List<Filter> presets = presets();
        assertEquals(17, presets.size());
        Bitmap bitmap = picture();
        // Identity, not equality: the original preset returns its argument itself.
        assertTrue(presets.get(0).apply(bitmap) == bitmap);
        for (int x = 0; x < COLOURS.length; x++) {
            assertEquals(COLOURS[x], bitmap.getPixel(x, 0));
        }
    }

    @Test
    public void blackAndWhitePresetsGiveGrey() {
        List<Filter> presets = presets();
        for (int index = 13; index <= 16; index++) { // adele, cruz, metropolis, audrey
            Bitmap bitmap = presets.get(index).apply(picture());
            for (int x = 0; x < COLOURS.length; x++) {
                int p = bitmap.getPixel(x, 0);
                // A tolerance of 1 absorbs rounding in the grey conversion.
                assertEquals("preset " + index, Color.green(p), Color.blue(p), 1);
                // audrey's red curve comes after the grey step
                if (index != 16) assertEquals("preset " + index, Color.red(p), Color.green(p), 1);
            }
        }
    }

    @Test
    public void toneCurvesMoveTheirChannel() {
        List<Filter> presets = presets();
        int grey = Color.rgb(128, 128, 128);
        int amazon = presets.get(7).apply(picture()).getPixel(3, 0); // contrast 1.2, then blue curve up
        assertEquals(128, Color.red(amazon), 1);
        assertTrue(Color.blue(amazon) > Color.blue(grey) + 20);
        int lime = presets.get(10).apply(picture()).getPixel(3, 0); // blue curve down
        assertTrue(Color.blue(lime) < Color.blue(grey) - 10);
        assertEquals(128, Color.green(lime));
        int starlit = presets.get(8).apply(picture()).getPixel(3, 0); // composite curve on all channels
        // A composite curve moves red and blue alike on grey, and moves them away from 128.
        assertEquals(Color.red(starlit), Color.blue(starlit));
        assertTrue(Color.red(starlit) != 128);
    }
}
