/*
 * Abstract FrameLayout for an on-screen overlay item framed by a border view and four control
 * icons: delete, edit, rotate and scale. setControlItemsHidden shows or hides all five together.
 * Subclasses supply the main content view and the current StickerView. The operation listener is
 * stored through setOperationListener.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.editor.OperationListener;
import controls.ControlView;

public abstract class OverlayItemView extends FrameLayout {
    /**
     * The static scale limits are shared by every overlay item, not set per instance.
     */
    public static double maxScale;
    public static double minScale;
    public ControlView borderView;
    public ImageView deleteView;
    public ImageView editView;
    public ImageView rotateView;
    public ImageView scaleView;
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
     * Scales by densityDpi / 180 and truncates toward zero: with densityDpi 360 and value 10 the
     * result is 2.0 * 10 = 20 px.
     */
    public static int dpToPx(float value, Context context) {
        return (int) (context.getResources().getDisplayMetrics().densityDpi / 180.0F * value);
    }

    public abstract View getMainView();

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * INVISIBLE keeps the controls' layout space, so showing them again doesn't shift the item.
     * All five views must be assigned before this call, or it throws NullPointerException.
     */
    public void setControlItemsHidden(boolean hidden) {
        if (hidden) {
            this.borderView.setVisibility(View.INVISIBLE);
            this.deleteView.setVisibility(View.INVISIBLE);
            this.editView.setVisibility(View.INVISIBLE);
            this.rotateView.setVisibility(View.INVISIBLE);
            this.scaleView.setVisibility(View.INVISIBLE);
        } else {
            this.borderView.setVisibility(View.VISIBLE);
            this.deleteView.setVisibility(View.VISIBLE);
            this.editView.setVisibility(View.VISIBLE);
            this.rotateView.setVisibility(View.VISIBLE);
            this.scaleView.setVisibility(View.VISIBLE);
        }
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public abstract StickerView getCurrentTextView();
}
