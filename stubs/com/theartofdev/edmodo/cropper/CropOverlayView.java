/* Stand-in for the image cropper's overlay (com.theartofdev.edmodo, not served): draws the crop window over the image and shades the rest. */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import crop.CropWindowState;

/**
 * Shades the area outside the crop window in k with four translucent rectangles, then strokes that
 * window's edge in white.
 */
public class CropOverlayView extends View {

    public final CropWindowState k = new CropWindowState();
    private final Paint border = new Paint();
    private final Paint shade = new Paint();

    public CropOverlayView(Context context) {
        super(context);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3);
        border.setColor(Color.WHITE);
        shade.setColor(0x88000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF window = k.rect;
        canvas.drawRect(0, 0, getWidth(), window.top, shade);
        canvas.drawRect(0, window.bottom, getWidth(), getHeight(), shade);
        canvas.drawRect(0, window.top, window.left, window.bottom, shade);
        canvas.drawRect(window.right, window.top, getWidth(), window.bottom, shade);
        canvas.drawRect(window, border);
    }
}
