package stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.dalladex.myheart.R;

import app.editor.OperationListener;

/**
 * A picture sticker: a view the size of its parent that draws its bitmap under a matrix. While in
 * edit it draws a border and its handles at the bitmap's corners: delete (top left), flip (top
 * right), scale and rotate (bottom right) and, on a subclass that sets it, edit (bottom left). One
 * finger on the bitmap moves it, two fingers scale and rotate it; touches beside it pass through.
 */
public class EditableLayer extends View {
    public Bitmap bitmap;
    public Bitmap originalBitmap;
    /**
     * matrix maps bitmap pixels to view pixels and is what touches change. drawMatrix is rebuilt
     * from it on each draw and only adds the flip. The flip mirrors about the bitmap centre, so
     * the outline and corners stay where matrix puts them.
     */
    public final Matrix matrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public boolean flipped;
    /**
     * Set once the bitmap has been centred, so later size changes keep the user's placement.
     */
    public boolean placed;
    public boolean inEdit;
    public View view;
    public int viewId;
    public int viewIdFrameNo;
    public float scaleValue;
    public OperationListener operationListener;

    /** Handles by corner, in the order top left, top right, bottom right, bottom left. */
    public final Drawable[] handles = new Drawable[4];
    public final int handleSize;
    /**
     * x, y pairs of the bitmap corners in view pixels, in handle order; refreshed by mapCorners.
     */
    public final float[] corners = new float[8];
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** 0 none, 1 move, 2 the scale and rotate handle, 3 two fingers, 4 a tap on a handle. */
    public int touchMode;
    public int pressedHandle;
    public float lastX, lastY, lastDistance, lastAngle;
    /**
     * Bitmap centre in view pixels, fixed when a drag on the scale and rotate handle starts.
     */
    public final float[] center = new float[2];

    public EditableLayer(Context context) {
        super(context);
        handles[0] = getResources().getDrawable(R.drawable.sticker_cancel);
        handles[1] = getResources().getDrawable(R.drawable.sticker_flip);
        handles[2] = getResources().getDrawable(R.drawable.sticker_rotate);
        // 26 dp in pixels, e.g. 52 px at density 2. It sets the icon size, the hit radius and the
        // minimum width.
        handleSize = (int) (26 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setOriginalBitmap(Bitmap bitmap) {
        this.originalBitmap = bitmap;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setViewId(int id) {
        this.viewId = id;
    }

    public void setViewIdFrameNo(int frameNo) {
        this.viewIdFrameNo = frameNo;
    }

    public int getViewIdFrameNo() {
        return viewIdFrameNo;
    }

    public void setScaleValue(float scale) {
        this.scaleValue = scale;
    }

    public void setOperationListener(OperationListener listener) {
        this.operationListener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** The bitmap starts centred in the view, once the view has its size. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The bitmap must be set before the first size arrives; a bitmap set later is never
        // centred here. E.g. w 1080 and bitmap width 500 gives x offset 290.
        if (!placed && bitmap != null && w > 0) {
            matrix.setTranslate((w - bitmap.getWidth()) / 2f, (h - bitmap.getHeight()) / 2f);
            placed = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        drawMatrix.set(matrix);
        if (flipped) {
            // Pre-scaled in bitmap space, so the mirror happens before matrix places it and the
            // sticker stays in place.
            drawMatrix.preScale(-1f, 1f, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        }
        canvas.drawBitmap(bitmap, drawMatrix, null);
        if (!inEdit) {
            return;
        }
        mapCorners();
        // Walks the corners 0→1→2→3; the modulo closes the outline from bottom left back to top
        // left.
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(corners[i], corners[i + 1], corners[(i + 2) % 8], corners[(i + 3) % 8], borderPaint);
        }
        // Each icon is centred on its corner, so half of it hangs outside the bitmap.
        int half = handleSize / 2;
        for (int i = 0; i < 4; i++) {
            if (handles[i] != null) {
                int x = (int) corners[2 * i];
                int y = (int) corners[2 * i + 1];
                handles[i].setBounds(x - half, y - half, x + half, y + half);
                handles[i].draw(canvas);
            }
        }
    }

    /**
     * Needs a non-null bitmap.
     */
    public void mapCorners() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        corners[0] = 0; corners[1] = 0;
        corners[2] = w; corners[3] = 0;
        corners[4] = w; corners[5] = h;
        corners[6] = 0; corners[7] = h;
        matrix.mapPoints(corners);
    }

    /** The handle under the point, or -1. */
    public int handleAt(float x, float y) {
        mapCorners();
        for (int i = 0; i < 4; i++) {
            // The hit circle has radius handleSize, twice the icon's half-width. When circles
            // overlap on a small sticker, the lowest index wins.
            if (handles[i] != null && Math.hypot(x - corners[2 * i], y - corners[2 * i + 1]) <= handleSize) {
                return i;
            }
        }
        return -1;
    }

    public boolean onBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        // Testing in bitmap coordinates makes rotated and scaled stickers hit on their true
        // outline; the edges count as inside.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    /** Starts a scale and rotate from the vector (dx, dy): centre to finger, or finger to finger. */
    public void startTurn(float dx, float dy) {
        lastDistance = (float) Math.hypot(dx, dy);
        // Degrees in -180..180.
        lastAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
    }

    /** Scales and rotates about (px, py) as the vector (dx, dy) changed since the last call. */
    public void turn(float dx, float dy, float px, float py) {
        float distance = (float) Math.hypot(dx, dy);
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        // E.g. 150 px now after 100 px gives 1.5. A zero start length would divide by zero, so
        // that step keeps the size.
        float scale = lastDistance > 0 ? distance / lastDistance : 1f;
        // The sticker never shrinks below one handle across.
        if (matrix.mapRadius(bitmap.getWidth()) * scale >= handleSize) {
            // Only the shrink is refused; the rotation below still applies.
            matrix.postScale(scale, scale, px, py);
        }
        // A jump across ±180 gives a 360° step, which is the same rotation.
        matrix.postRotate(angle - lastAngle, px, py);
        // Updated even when the scale was refused, so the next step measures from the current
        // fingers.
        lastDistance = distance;
        lastAngle = angle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Handles count only while in edit; otherwise only the bitmap itself takes the
                // touch.
                int handle = inEdit ? handleAt(x, y) : -1;
                if (handle == 2) {
                    touchMode = 2;
                    center[0] = bitmap.getWidth() / 2f;
                    center[1] = bitmap.getHeight() / 2f;
                    matrix.mapPoints(center);
                    startTurn(x - center[0], y - center[1]);
                } else if (handle >= 0) {
                    touchMode = 4;
                    pressedHandle = handle;
                } else if (onBitmap(x, y)) {
                    touchMode = 1;
                    lastX = x;
                    lastY = y;
                    if (operationListener != null) {
                        operationListener.onSelect();
                    } else {
                        // With a listener set, entering edit is left to it.
                        setInEdit(true);
                    }
                } else {
                    // This layer fills its parent, so refusing the down lets touches beside the
                    // bitmap reach the views below; no further events of that gesture come here.
                    return false;
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a move turns into two fingers; a second finger during a handle press or
                // turn is ignored. Pointers 0 and 1 are the ones used.
                if (touchMode == 1 && event.getPointerCount() == 2) {
                    touchMode = 3;
                    startTurn(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    // Incremental: each move adds its step to the matrix.
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                } else if (touchMode == 2) {
                    turn(x - center[0], y - center[1], center[0], center[1]);
                } else if (touchMode == 3 && event.getPointerCount() > 1) {
                    turn(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0),
                            (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A handle acts when the finger lifts on it.
                if (touchMode == 4 && handleAt(x, y) == pressedHandle) {
                    clickHandle(pressedHandle);
                }
                touchMode = 0;
                return true;
            // Includes POINTER_UP and CANCEL. Lifting either of two fingers ends the gesture, so
            // the finger left on screen no longer moves the sticker.
            default:
                touchMode = 0;
                return true;
        }
    }

    public void clickHandle(int handle) {
        // 0 deletes, 1 flips, else 3 edits. Handle 2 never arrives here, because its press starts
        // a turn instead of a tap.
        if (handle == 0) {
            operationListener.onDeleteClick();
        } else if (handle == 1) {
            flipped = !flipped;
            invalidate();
        } else {
            operationListener.onEdit();
        }
    }
}
