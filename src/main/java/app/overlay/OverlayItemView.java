package app.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import controls.ControlView;

public abstract class OverlayItemView extends FrameLayout {
    public static double maxScale;
    public static double minScale;
    public ControlView bgView;
    public ImageView deleteView;
    public ImageView flipView;
    public ImageView rotateView;
    public ImageView scaleIcon;
    public int mode;
    public OperationListener operationListener;
    public float dX;
    public float dY;
    public float oldX;
    public float oldY;
    public long lastClickTime;
    public OverlayItemView(Context context) {
        super(context);
    }

    /**
     * Converts using densityDpi over 180 rather than the usual 160 baseline, so at 360 dpi a value
     * of 10 gives 20 pixels. Fractions are truncated toward zero by the int cast.
     */
    public static int dpToPx(float value, Context context) {
        return (int) (context.getResources().getDisplayMetrics().densityDpi / 180.0F * value);
    }

    public abstract View getMainView();

    /**
     * Marked final so subclasses cannot change drawing; it only defers to FrameLayout.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Toggles all five edit controls together. INVISIBLE keeps their layout space, so hiding them
     * never shifts the main view. Every control field must be set before this is called.
     */
    public void setControlItemsHidden(boolean hidden) {
        if (hidden) {
            this.bgView.setVisibility(View.INVISIBLE);
            this.deleteView.setVisibility(View.INVISIBLE);
            this.flipView.setVisibility(View.INVISIBLE);
            this.rotateView.setVisibility(View.INVISIBLE);
            this.scaleIcon.setVisibility(View.INVISIBLE);
        } else {
            this.bgView.setVisibility(View.VISIBLE);
            this.deleteView.setVisibility(View.VISIBLE);
            this.flipView.setVisibility(View.VISIBLE);
            this.rotateView.setVisibility(View.VISIBLE);
            this.scaleIcon.setVisibility(View.VISIBLE);
        }
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public abstract StickerView getCurrentTextView();
}
