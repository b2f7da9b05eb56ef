package controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The frame of a text sticker while it is in edit: it fills the sticker under its handles and draws
 * an outline over its own background.
 */
public final class ControlView extends View {
    public final View sticker;
    public final Paint outlinePaint = new Paint();

    public ControlView(View sticker, Context context) {
        super(context);
        this.sticker = sticker;
        outlinePaint.setColor(Color.BLACK);
        outlinePaint.setStyle(Paint.Style.STROKE);
        // 2 dp in pixels. E.g. at density 3 the stroke is 6 px.
        outlinePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the edge, so about half its width falls outside the view and is
        // clipped.
        canvas.drawRect(0, 0, getWidth(), getHeight(), outlinePaint);
    }
}
