/*
 * Shows an image with zoom and pan and applies finger input to an off-screen bitmap, workBitmap,
 * through workCanvas. onDraw scales and translates the canvas, then paints the pattern, the work
 * bitmap, the live stroke and the cursor marks. It also saves the visible clip bounds, which
 * onTouch uses to turn screen points into bitmap points. onTouch calls setMode first, then takes
 * one of three paths chosen by the mode flags: a stroke committed to the work bitmap on lift, a
 * colour pick that clears every pixel near the sampled colour, or a pinch-and-drag pan. The
 * constructor sets none of the paints, bitmaps, canvas, detector or host, so all must be assigned
 * before the first draw or touch.
 */
package app.erase.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.dalladex.myheart.EraserPerson.EraseImage;

import java.util.ArrayList;

public final class EraseView extends View implements View.OnTouchListener {
    /**
     * Visible region in bitmap coordinates, captured by onDraw after the zoom and pan transforms;
     * onTouch returns false while it is still null, that is, before the first draw.
     */
    public Rect clipBounds;
    /**
     * Size of workBitmap scaled to the canvas density, refreshed on each draw; half of each is the
     * scale pivot, and they also set the lower pan limits.
     */
    public int contentWidth;
    public int contentHeight;
    /**
     * View size from the last draw, used as the upper pan limits.
     */
    public int viewWidth;
    public int viewHeight;
    public int bitmapWidth;
    public int bitmapHeight;
    public int[] pixels;
    /**
     * Finger position in bitmap coordinates; the cursor below is the same point raised by offsetY.
     */
    public int touchX;
    public int touchY;
    public int cursorX;
    public int cursorY;
    /**
     * Radius of the highlight ring, 10 / zoom, so it stays about 10 screen pixels at any zoom.
     */
    public float cursorRadius;

    /**
     * Read by onTouch: pathMode or maskMode selects stroke drawing, otherwise pixelMode selects
     * colour removal, otherwise panMode selects pan and zoom; updateButtons checks pixelMode
     * first.
     */
    public boolean pixelMode;
    public boolean pathMode;
    public boolean panMode;
    public boolean maskMode;

    public EraseImage host;
    /**
     * Last value passed to setMode; onTouch applies it again on every event.
     */
    public int mode;
    /**
     * Brush size in screen pixels; scaledStrokeWidth is this divided by zoom and truncated.
     */
    public int strokeSize;

    /**
     * Per-channel tolerance around the colour picked in pixel mode.
     */
    public int threshold;
    public ArrayList strokes;
    public ArrayList undoneStrokes;
    /**
     * How far the cursor sits above the finger, in bitmap pixels: offsetProgress / zoom.
     */
    public int offsetY;
    public int smoothness;
    public int scaledStrokeWidth;
    public int offsetProgress;

    public Bitmap sourceBitmap;
    /**
     * Bitmap that edits are drawn into; resetWorkBitmap rebuilds it from sourceBitmap.
     */
    public Bitmap workBitmap;
    public Bitmap overlayBitmap;
    /**
     * Bound to workBitmap; resetWorkBitmap rebinds it to each new bitmap it creates.
     */
    public Canvas workCanvas;

    /**
     * Current stroke in bitmap coordinates, drawn as a preview in onDraw and committed to
     * workBitmap on lift.
     */
    public Path strokePath;
    /**
     * setMode sets its xfermode, blur and shader; resetStrokePaint replaces it after each stroke.
     */
    public Paint strokePaint;
    public Paint highlightPaint;
    public Paint cursorPaint;
    public Paint pathPaint;
    public Paint patternPaint;
    public Paint crosshairPaint;

    public Paint bitmapPaint;

    /**
     * Drawn under workBitmap so transparent areas show it, and used as the stroke shader in mode
     * 1.
     */
    public Bitmap patternBitmap;

    /**
     * Last point added to the path, used by the 4 px move filter and the quad smoothing.
     */
    public int lastX;
    public int lastY;
    /**
     * Canvas scale; ScaleListener clamps it to 1..5 while pinching.
     */
    public float zoom;
    /**
     * Translation applied after scaling, so it is in bitmap units; the pan branch of onTouch
     * clamps it.
     */
    public float panX;
    public float panY;
    /**
     * Previous pan point in zoom-divided screen units; reset to 0 on lift.
     */
    public float lastTouchX;
    public float lastTouchY;

    /**
     * Receives events only in pan mode.
     */
    public ScaleGestureDetector scaleDetector;

    // EraseImage's starting values of the brush, offset and threshold; RefreshTask keeps at most
    // maxStep undo snapshots.
    public int lastBrushSize, offsetX, maxOffset, lastThreshold, minStep, maxStep;
    public float strokeFactor;

    /**
     * Visible with pixelMode shows the threshold and offset rows and hides smoothness. Visible
     * with pathMode hides threshold and shows offset and smoothness. Visible with maskMode shows
     * only the offset row. Visible with no flag set changes nothing. Not visible hides all three
     * rows.
     */
    public final void updateButtons(boolean visible) {
        EraseImage host = this.host;
        if (visible) {
            if (pixelMode) {
                host.thresholdLayout.setVisibility(View.VISIBLE);
            } else {
                if (pathMode) {
                    host.thresholdLayout.setVisibility(View.INVISIBLE);
                    host.brushOffsetLayout.setVisibility(View.VISIBLE);
                    host.smoothnessLayout.setVisibility(View.VISIBLE);
                    return;
                }

                // With no mode flag set, the rows are left as they are.
                if ( ! maskMode) {
                    return;
                }

                host.thresholdLayout.setVisibility(View.INVISIBLE);
            }
            host.brushOffsetLayout.setVisibility(View.VISIBLE);
        } else {
            host.thresholdLayout.setVisibility(View.INVISIBLE);
            host.brushOffsetLayout.setVisibility(View.INVISIBLE);
        }
        // Reached by every case except pathMode and the no-flag case, which return early.
        host.smoothnessLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Colour 0 is fully transparent, so it hides that mark. paintMode shows the blue brush circle
     * and the red ring. Otherwise the brush circle is hidden, and highlightMode shows or hides the
     * red ring and crosshair together.
     */
    public final void updateCursorColors(boolean paintMode, boolean highlightMode) {
        Paint crosshair = this.crosshairPaint;
        Paint highlight = this.highlightPaint;
        Paint cursor = this.cursorPaint;

        if (paintMode) {
            cursor.setColor(Color.BLUE);
            highlight.setColor(Color.RED);
            crosshair.setColor(0);
        } else {
            cursor.setColor(0);
            if (highlightMode) {
                highlight.setColor(Color.RED);
                crosshair.setColor(Color.RED);
            } else {
                highlight.setColor(0);
                crosshair.setColor(0);
            }
        }
        this.invalidate();
    }

    /**
     * Rebuilds workBitmap as a fresh ARGB_8888 copy of sourceBitmap, so edits not yet in
     * sourceBitmap are dropped. The copy is drawn with strokePaint, so its xfermode must not be
     * CLEAR at this point, or nothing would be copied.
     */
    public final void resetWorkBitmap() {
        this.workBitmap = Bitmap.createBitmap(this.sourceBitmap.getWidth(),
                                              this.sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        this.workCanvas.setBitmap(this.workBitmap);
        // An erase blur left on the stroke paint would fade the copy's edges; setMode sets it again.
        this.strokePaint.setMaskFilter(null);
        this.workCanvas.drawBitmap(this.sourceBitmap, 0.0F, 0.0F, this.strokePaint);
        this.invalidate();
    }

    /**
     * Returns an independent ARGB_8888 copy of workBitmap, or null before one exists. It also
     * overwrites bitmapWidth, bitmapHeight and pixels; the buffer holds width × height ints, so
     * 1000 × 800 needs 800,000 ints, or 3.2 MB.
     */
    public Bitmap getBitmap() {
        if (workBitmap == null) return null;
        bitmapWidth = workBitmap.getWidth();
        bitmapHeight = workBitmap.getHeight();

        pixels = new int[bitmapWidth * bitmapHeight];

        workBitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

        return Bitmap.createBitmap(pixels, bitmapWidth, bitmapHeight,
                Bitmap.Config.ARGB_8888);
    }


    /**
     * Replaces the stroke paint with a plain round-capped one at the current scaled width,
     * dropping the xfermode, blur and shader set by setMode. onTouch calls setMode at the start of
     * each event, which restores them for the next stroke.
     */
    public final void resetStrokePaint() {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // setColor below also sets alpha, so the paint ends as opaque white.
        strokePaint.setAlpha(0);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth((float) scaledStrokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setAntiAlias(true);
    }

    /**
     * Returns a new bitmap in which each pixel whose red, green and blue all fall inside the
     * inclusive bounds becomes 0; alpha is not tested, and the input bitmap is left unchanged.
     * Bounds outside 0..255 are allowed: red 10 with threshold 20 gives -10..30, which matches red
     * 0..30. A RefreshTask on this view is started before returning.
     */
    public final Bitmap removeColorRange(Bitmap bitmap, int R1, int R2, int G1, int G2, int B1, int B2) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Allocate a new integer array to hold the pixel data
        int[] pixels = new int[width * height];

        // Get the pixel data from the original bitmap
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                if (Color.red(pixels[index]) >= R1 && Color.red(pixels[index]) <= R2 &&
                        Color.green(pixels[index]) >= G1 && Color.green(pixels[index]) <= G2 &&
                        Color.blue(pixels[index]) >= B1 && Color.blue(pixels[index]) <= B2) {
                    // 0 is transparent black, so the matched pixel becomes see-through.
                    pixels[index] = 0;
                }
            }
        }


        Bitmap newBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        new RefreshTask( this ).execute(new Void[0]);
        return newBitmap;
    }


    /**
     * Draws the pattern first, then the work bitmap, the live stroke and the cursor marks. The
     * pattern shows only where workBitmap is transparent, and the marks stay on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        this.contentWidth = this.workBitmap.getScaledWidth(canvas);
        this.contentHeight = this.workBitmap.getScaledHeight(canvas);

        float zoom = this.zoom;
        int centerX = this.contentWidth / 2;
        int centerY = this.contentHeight / 2;

        // Scaling about the content centre keeps the image centred as zoom changes. The translate
        // comes after it, so pan is in bitmap units and moves zoom times as far on screen.
        canvas.scale(zoom, zoom, (float) centerX, (float) centerY);

        float panX = this.panX;
        float panY = this.panY;

        canvas.translate(panX, panY);

        Paint patternPaint = this.patternPaint;
        canvas.drawBitmap(this.patternBitmap, 0.0F, 0.0F, patternPaint);

        Paint bitmapPaint = this.bitmapPaint;
        canvas.drawBitmap(this.workBitmap, 0.0F, 0.0F, bitmapPaint);

        // Read after the transforms, so this is the visible area in bitmap coordinates, which
        // onTouch adds to zoom-divided touch points.
        this.clipBounds = canvas.getClipBounds();

        Path strokePath = this.strokePath;
        Paint strokePaint = this.strokePaint;

        // Preview of the stroke in progress; it reaches workBitmap only on lift.
        canvas.drawPath(strokePath, strokePaint);

        boolean pixelEnabled = this.pixelMode;
        Paint cursor = this.cursorPaint;

        // Pixel mode hides the brush circle and draws a crosshair instead. Each of the four arms
        // runs from the brush radius in to 2 px from the centre, leaving a small gap, and a circle
        // of the brush radius is added. With scaledStrokeWidth 30, the arms run from 15 px to 2 px
        // out.
        if (pixelEnabled) {
            cursor.setColor(0);
            int x = this.cursorX;
            int cursorY = this.cursorY;
            int react = this.scaledStrokeWidth / 2;
            Paint crosshair = this.crosshairPaint;
            canvas.drawLine((float) (x - react), cursorY, (float) (this.cursorX - 2), cursorY, crosshair);
            int rightX = this.cursorX;
            int rightY = this.cursorY;
            canvas.drawLine((float) (rightX + 2), rightY, (float) (react + this.cursorX), rightY, crosshair);
            int topX = this.cursorX;
            int topY = this.cursorY;
            canvas.drawLine(topX, topY - react, topX, topY - 2, crosshair);
            int bottomX = this.cursorX;
            int bottomY = this.cursorY;
            canvas.drawLine(bottomX, bottomY + 2, bottomX, bottomY + react, crosshair);
            canvas.drawCircle(this.cursorX, this.cursorY, react, crosshair);
        }
        Paint highlightPaint = this.highlightPaint;
        // Red ring under the finger; the brush circle below sits at the offset cursor point.
        canvas.drawCircle(this.touchX, this.touchY, this.cursorRadius, highlightPaint);
        cursor = this.cursorPaint;
        canvas.drawCircle(this.cursorX, this.cursorY, (float) (this.scaledStrokeWidth / 2), cursor);

        this.viewWidth = this.getWidth();
        this.viewHeight = this.getHeight();
    }


    /**
     * Maps the event into bitmap coordinates, moves the cursor, then takes the stroke, colour-pick
     * or pan path chosen by the mode flags. It returns false before the first draw and for stroke
     * events other than down, move and up, and true otherwise.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Applied on every event, because resetStrokePaint replaced the paint after the previous
        // stroke.
        setMode(mode);
        if (this.clipBounds == null) {
            return false;
        }

        // Divides out the zoom, then adds the visible origin from the last draw. With zoom 2,
        // clipBounds.left 100 and touch x 300, touchX is 300 / 2 + 100 = 250.
        this.touchX = (int) (event.getX() / this.zoom + this.clipBounds.left);
        this.touchY = (int) (event.getY() / this.zoom + this.clipBounds.top);
        this.cursorX = this.touchX;
        this.cursorY = this.touchY - this.offsetY;
        this.cursorRadius = 10.0F / this.zoom;
        // Sizes given in screen pixels are divided by zoom: strokeSize 40 at zoom 2 gives a 20 px
        // brush in the bitmap, which is still 40 px on screen.
        this.scaledStrokeWidth = (int) ((float) this.strokeSize / this.zoom);
        this.strokePaint.setStrokeWidth((float) this.scaledStrokeWidth);
        this.invalidate();
        // offsetProgress 120 at zoom 2 gives offsetY 60, so the cursor sits 60 bitmap pixels above
        // the finger.
        this.offsetY = (int) ((float) this.offsetProgress / this.zoom);
        this.cursorY = this.touchY - this.offsetY;
        this.invalidate();
        boolean pathEnabled = this.pathMode;
        Paint crosshair = this.crosshairPaint;
        Paint highlight = this.highlightPaint;
        Paint cursor = this.cursorPaint;
        Canvas canvas = this.workCanvas;

        // Stroke drawing takes priority when pathMode or maskMode is set; otherwise pixelMode is
        // checked before panMode.
        if (!pathEnabled && !this.maskMode) {
            if (this.pixelMode) {
                cursor.setColor(0);
                highlight.setColor(Color.RED);
                crosshair.setColor(Color.RED);
                // The option rows are hidden while the finger is down or moving. The colour is
                // sampled only on lift, at the offset cursor.
                if ( ! (event.getAction() == MotionEvent.ACTION_DOWN ||
                        event.getAction() == MotionEvent.ACTION_MOVE)) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        int r;
                        int g;
                        int b;
                        int RstartVal;
                        int RendVal;
                        int GstartVal;
                        int GendVal;
                        int BstartVal;
                        int BendVal;
                        if (this.cursorY > this.workBitmap.getHeight()) {
                            System.out.println("     ");
                        }

                        try {
                            // getPixel throws for points outside the bitmap; the catch then skips
                            // the removal.
                            int pixelColor = this.workBitmap.getPixel(this.cursorX, this.cursorY);
                            r = Color.red(pixelColor);
                            g = Color.green(pixelColor);
                            b = Color.blue(pixelColor);
                            StringBuilder stringBuilder = (new StringBuilder()).append("### r g b ");
                            stringBuilder.append(r).append(" ");
                            stringBuilder.append(g).append(" ");
                            stringBuilder.append(b);
                            System.out.println(stringBuilder.toString());

                            // Builds an inclusive range of ± threshold per channel. Colour (200,
                            // 120, 40) with threshold 30 removes pixels with red 170..230, green
                            // 90..150 and blue 10..70.
                            RstartVal = r - this.threshold;
                            RendVal = r + this.threshold;
                            GstartVal = g - this.threshold;
                            GendVal = g + this.threshold;
                            BstartVal = b - this.threshold;
                            BendVal = b + this.threshold;

                            // Pure black pixels are not removed
                            if (r != 0 || g != 0 || b != 0) {
                                // The cleaned image becomes the new source, and the work bitmap is
                                // rebuilt from it.
                                this.sourceBitmap = this.removeColorRange(this.workBitmap, RstartVal, RendVal, GstartVal, GendVal, BstartVal, BendVal);
                                // Cleared so that resetWorkBitmap's copy, drawn with this paint,
                                // is not erased by a CLEAR xfermode left over from mode 0.
                                this.strokePaint.setXfermode(null);
                                this.resetWorkBitmap();
                                Paint bitmapPaint = this.bitmapPaint;

                                bitmapPaint.setAlpha(255);
                                canvas.drawBitmap(this.workBitmap, 0.0F, 0.0F, bitmapPaint);

                                this.invalidate();
                            }

                        } catch (Exception e) {
                        }
                        // The option rows come back also when the cursor was outside the bitmap.
                        updateButtons(true);

                    }
                } else {
                    updateButtons(false);
                    this.invalidate();
                }
            } else if (this.panMode) {

                // The detector sees every event first, so pinches update zoom through
                // ScaleListener.
                this.scaleDetector.onTouchEvent(event);


                // Masking removes the pointer index, so secondary-pointer actions match none of
                // the cases below.
                int action = event.getAction() & MotionEvent.ACTION_MASK;
                float y;
                float x;

                if (action == MotionEvent.ACTION_DOWN) {
                    // Dividing by zoom puts drag deltas in the same units as the canvas translate.
                    x = (event.getX() - 0.0F) / this.zoom;
                    y = (event.getY() - 0.0F) / this.zoom;

                    lastTouchX = x;
                    lastTouchY = y;
                } else if (action == MotionEvent.ACTION_UP) {
                    lastTouchX = 0.0F;
                    lastTouchY = 0.0F;
                    this.invalidate();
                } else if (action == MotionEvent.ACTION_MOVE) {
                    x = (event.getX() - 0.0F) / this.zoom;
                    y = (event.getY() - 0.0F) / this.zoom;


                    // Panning is skipped during a pinch. The last point is still updated below, so
                    // the image does not jump when the pinch ends.
                    if (!this.scaleDetector.isInProgress()) {
                        float deltaX = x - this.lastTouchX;
                        float deltaY = y - this.lastTouchY;
                        this.panX += deltaX;
                        this.panY += deltaY;

                        // panX is limited to -contentWidth/2 .. viewWidth/2. panY has a lower
                        // limit of -contentHeight/2 and an upper limit of 0.35 of the view height
                        // when zoom exceeds 2.2, or 0.55 otherwise. A 1000 px view at zoom 3 caps
                        // panY at 350.
                        if (this.panX <= -this.contentWidth * 0.5) {
                            this.panX = (float) (-this.contentWidth * 0.5);
                        }

                        if (this.panY <= -this.contentHeight * 0.5) {
                            this.panY = (float) (-this.contentHeight * 0.5);
                        }

                        if (this.panX >= viewWidth * 0.5) {
                            this.panX = (float) (viewWidth * 0.5);
                        }

                        if ((double) this.zoom > 2.2) {
                            if (this.panY >= viewHeight * 0.35) {
                                this.panY = (float) (viewHeight * 0.35);
                            }
                        } else {
                            if (this.panY >= viewHeight * 0.55) {
                                this.panY = (float) (viewHeight * 0.55);
                            }
                        }
                        this.invalidate();
                    }

                    this.lastTouchX = x;
                    this.lastTouchY = y;
                }
            }
        } else {
            // In stroke mode, the blue brush circle and red ring are shown and the crosshair is
            // hidden.
            this.strokePaint.setStrokeWidth((float) this.scaledStrokeWidth);
            cursor.setColor(Color.BLUE);
            highlight.setColor(Color.RED);
            crosshair.setColor(0);
            int action = event.getAction();
            Paint pathPaint = this.pathPaint;
            Path strokePath = this.strokePath;

            if (action == MotionEvent.ACTION_DOWN) {
                updateButtons(false);
                strokePath.reset();

                // Each stroke starts a new path at the offset cursor, not at the finger.
                strokePath.moveTo((float) this.cursorX, (float) this.cursorY);
                this.lastX = this.cursorX;
                this.lastY = this.cursorY;
                // setMode makes pathPaint transparent in modes 0 and 1, so in those modes this
                // draw leaves no mark.
                canvas.drawPath(strokePath, pathPaint);
            } else if (action == MotionEvent.ACTION_MOVE) {

                float dx = Math.abs(this.cursorX - this.lastX);
                float dy = Math.abs(this.cursorY - this.lastY);
                // Moves under 4 bitmap pixels on both axes are ignored, which keeps small jitters
                // out of the path.
                if (dx >= 4.0F || dy >= 4.0F) {
                    // Adds a quadratic segment with the previous point as control and the midpoint
                    // as end. From last (10, 10) to cursor (20, 14) it ends at (15, 12), which
                    // rounds corners between samples.
                    strokePath.quadTo((float) this.lastX, (float) this.lastY, (float) ((this.cursorX + this.lastX) / 2), (float) ((this.cursorY + this.lastY) / 2));
                    this.lastX = this.cursorX;
                    this.lastY = this.cursorY;

                    canvas.drawPath(strokePath, pathPaint);
                }
            } else if (action == MotionEvent.ACTION_UP) {
                updateButtons(true);

                // The final segment runs to the lift point. The whole path is then drawn into
                // workBitmap with strokePaint, which applies the erase blur or pattern shader set
                // by setMode.
                strokePath.lineTo(this.cursorX, this.cursorY);
                canvas.drawPath(strokePath, strokePaint);
                // Paint and path are reset only after the commit; RefreshTask then runs on the
                // updated view.
                this.resetStrokePaint();
                strokePath.reset();

                new RefreshTask( this ).execute(new Void[0]);
            } else {
                // Other actions, such as cancel, are not consumed.
                return false;
            }

            this.invalidate();
        }

        this.invalidate();
        return true;
    }

    /**
     * Stores the mode even when it is unknown. Mode 0 makes strokes clear pixels through a blur of
     * radius smoothness / zoom (10 at zoom 2 gives 5) and hides the pattern. Mode 1 shows the
     * pattern at alpha 150 and makes strokes paint it onto workBitmap through a clamped shader,
     * without blur. Mode 2 only hides the pattern and returns without redrawing; any other value
     * changes no paint.
     */
    public void setMode(int mode) {
        this.mode = mode;
        Paint pathPaint = this.pathPaint;
        Paint patternPaint = this.patternPaint;

        switch(mode) {
            case 0:
                patternPaint.setAlpha( 0);
                strokePaint.setColor(Color.WHITE);
                strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                float blurRadius = (float) smoothness / zoom;
                strokePaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));

                pathPaint.setAlpha(0);
                pathPaint.setColor(0);
                break;

            case 1:
                patternPaint.setAlpha(150);
                strokePaint.setXfermode(null);
                strokePaint.setMaskFilter(null);

                pathPaint.setAlpha( 0);
                strokePaint.setColor(Color.WHITE);
                strokePaint.setShader(new BitmapShader(
                        patternBitmap, Shader.TileMode.CLAMP,
                        Shader.TileMode.CLAMP));
                break;

            case 2:
                patternPaint.setAlpha(0);
                return;

            default:
                return;
        }

        this.invalidate();
    }

    public void setPaintStrokeWidth(int strokeSize) {
        this.strokeSize = strokeSize;
        this.cursorRadius = 10.0F / this.zoom;
        // Truncated to int: size 45 at zoom 2 gives width 22. The highlight radius is also
        // recomputed for the current zoom.
        this.scaledStrokeWidth = (int) ((float) this.strokeSize / this.zoom);
        this.strokePaint.setStrokeWidth((float) this.scaledStrokeWidth);
        this.invalidate();
        this.strokePaint.setStrokeWidth((float) this.scaledStrokeWidth);
        this.invalidate();
    }

    /**
     * Installs the new blur at once; in mode 1, setMode removes it again on the next touch.
     */
    public void setSmoothness(int smoothness) {
        this.smoothness = smoothness;
        float blurRadius = (float) this.smoothness / this.zoom;
        this.strokePaint.setMaskFilter(new BlurMaskFilter(blurRadius,
                BlurMaskFilter.Blur.NORMAL));
        this.invalidate();
    }

    /**
     * Only stores the tolerance; it takes effect on the next pixel-mode lift.
     */
    public void sethresoldSize(int thresold) {
        this.threshold = thresold;
        this.invalidate();
    }

    public EraseView( Context context) {
        super(context);

    }

}
