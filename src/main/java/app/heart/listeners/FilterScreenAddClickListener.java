/*
 * Adds a new draggable text sticker to the filter screen when the add-text tool is tapped. It
 * closes the other tool panels, highlights the text tool and builds a StickerView by hand: a main
 * view, a faint border and four 26 dp corner handles. One touch listener handles dragging, and
 * click listeners handle delete and edit. The sticker becomes activity.textEditor and takes
 * activity.state as its id. It gets default text, colour, size and typeface and is centred in
 * filterRootLayout, and the size and shadow seek bars and the style buttons are then synced to it.
 */
package app.heart.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalladex.myheart.HeartActivities.FilterScreen;
import com.dalladex.myheart.R;

import app.tint.ColorTinter;
import app.overlay.OverlayItemView;
import app.overlay.StickerDeleteClickListener;
import app.overlay.StickerEditClickListener;
import app.overlay.StickerTouchListener;
import app.overlay.StickerView;
import app.editor.OperationListener;
import controls.ControlView;

public final class FilterScreenAddClickListener implements View.OnClickListener {
    public final FilterScreen activity;

    public FilterScreenAddClickListener(FilterScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The reset comes before the tint below, so the text icon and label end up in the selected
        // colour.
        activity.hideOptionPanels();
        activity.resetToolButtons();

        ColorTinter.tint(
                activity,
                R.color.selected_color,
                activity.viewBinding.textIcon
        );

        ColorTinter.tint(
                activity,
                R.color.selected_color,
                activity.viewBinding.textLabel
        );

        // ---------- ADD TEXT STICKER ----------
        activity.layoutscrollviewtext.setVisibility(View.VISIBLE);

        // The sticker added before, if any, hides its control items before textEditor is replaced
        // further down; on the first add textEditor is null and nothing is hidden.
        if (activity.textEditor != null) {
            activity.textEditor.setControlItemsHidden(true);
        }

        // The size seek bar is only switched off when it is showing, and INVISIBLE keeps its place
        // in the layout.
        if (activity.textsizSeekBar.getVisibility() == View.VISIBLE) {
            activity.textsizSeekBar.setVisibility(View.INVISIBLE);
        }

        Context applicationContext = activity.getApplicationContext();
        StickerView sticker = new StickerView(applicationContext);
        sticker.minSize = 70;
        sticker.anchorX = -1.0f;
        sticker.anchorY = -1.0f;
        sticker.scaleAnchorX = -1.0f;
        sticker.scaleAnchorY = -1.0f;

        // This single listener instance is set on the sticker body and on both the rotate and
        // scale handles below, so all three report to the same object.
        StickerTouchListener listener =
                new StickerTouchListener(sticker);

        sticker.borderView = new ControlView(sticker,
                applicationContext);
        sticker.scaleView = new ImageView(applicationContext);
        sticker.deleteView = new ImageView(applicationContext);
        sticker.editView = new ImageView(applicationContext);
        sticker.rotateView = new ImageView(applicationContext);

        sticker.scaleView.setImageResource(R.drawable.sticker_zoom);
        sticker.deleteView.setImageResource(R.drawable.sticker_cancel);
        sticker.editView.setImageResource(R.drawable.sticker_edit);
        sticker.rotateView.setImageResource(R.drawable.sticker_rotate);

        sticker.setTag("DraggableViewGroup");
        sticker.borderView.setTag("iv_border");
        sticker.scaleView.setTag("iv_scale");
        sticker.deleteView.setTag("iv_delete");
        sticker.editView.setTag("iv_edit");
        sticker.rotateView.setTag("iv_rotate");

        sticker.borderView.setBackgroundDrawable(
                sticker.getResources().getDrawable(R.drawable.gray_back)
        );
        sticker.borderView.setAlpha(0.3f);

        // A third of the handle size, rounded down by integer division: a handle of 79 px gives an
        // inset of 26 px. The main view and border are pulled in by this much on every side, so
        // the corner handles, pinned to the frame's outer corners, overlap the border's edge.
        int inset = OverlayItemView.dpToPx(26.0f,
                sticker.getContext()) / 3;

        int stickerSize = OverlayItemView.dpToPx(150.0f,
                sticker.getContext());

        FrameLayout.LayoutParams rootParams =
                new FrameLayout.LayoutParams(stickerSize, stickerSize);

        FrameLayout.LayoutParams mainParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mainParams.setMargins(inset, inset, inset, inset);

        FrameLayout.LayoutParams borderParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        borderParams.setMargins(inset, inset, inset, inset);

        FrameLayout.LayoutParams scaleParams =
                new FrameLayout.LayoutParams(
                        OverlayItemView.dpToPx(26.0f, sticker.getContext()),
                        OverlayItemView.dpToPx(26.0f, sticker.getContext())
                );
        // One handle per corner.
        scaleParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        FrameLayout.LayoutParams deleteParams =
                new FrameLayout.LayoutParams(
                        OverlayItemView.dpToPx(26.0f, sticker.getContext()),
                        OverlayItemView.dpToPx(26.0f, sticker.getContext())
                );
        deleteParams.gravity = Gravity.TOP | Gravity.RIGHT;

        FrameLayout.LayoutParams editParams =
                new FrameLayout.LayoutParams(
                        OverlayItemView.dpToPx(26.0f, sticker.getContext()),
                        OverlayItemView.dpToPx(26.0f, sticker.getContext())
                );
        editParams.gravity = Gravity.TOP | Gravity.LEFT;

        FrameLayout.LayoutParams rotateParams =
                new FrameLayout.LayoutParams(
                        OverlayItemView.dpToPx(26.0f, sticker.getContext()),
                        OverlayItemView.dpToPx(26.0f, sticker.getContext())
                );
        rotateParams.gravity = Gravity.BOTTOM | Gravity.LEFT;

        // These 150 dp square params only stand until the sticker is added to filterRootLayout
        // below, where the 400 by 400 params passed to addView replace them.
        sticker.setLayoutParams(rootParams);

        // Children are added in this order, so the handles are drawn over the main view and
        // border.
        sticker.addView(sticker.getMainView(), mainParams);
        sticker.addView(sticker.borderView, borderParams);
        sticker.addView(sticker.scaleView, scaleParams);
        sticker.addView(sticker.deleteView, deleteParams);
        sticker.addView(sticker.editView, editParams);
        sticker.addView(sticker.rotateView, rotateParams);

        sticker.setOnTouchListener(listener);
        sticker.rotateView.setOnTouchListener(listener);
        sticker.scaleView.setOnTouchListener(listener);

        // Delete and edit are plain clicks, while drag, rotate and scale go through the touch
        // listener.
        sticker.deleteView.setOnClickListener(
                new StickerDeleteClickListener(sticker));

        sticker.editView.setOnClickListener(
                new StickerEditClickListener(sticker));

        // Initialize defaults
        sticker.gravity = 0;
        sticker.inEdit = false;
        sticker.setText("Double tap to Edit");
        sticker.setTextColor(Color.BLACK);
        // The shadow defaults are only set when the sticker has a text view.
        TextView textView = sticker.textView;
        if (textView != null) {
            sticker.shadowColor = Color.BLACK;
            sticker.shadowWidth = 0;
            textView.setShadowLayer(0, 0.0f, 0.0f, Color.BLACK);
        }
        sticker.setTextSize(24.0f);

        // textEditor now points at the new sticker, which the next add treats as the previous one.
        activity.textEditor = sticker;

        // UI sync
        activity.textsizSeekBar.setProgress(10);
        sticker.getShadowColor();
        // When the shadow defaults above ran, the width is 0, so selectedIndex and the shadow seek
        // bar both go to 0.
        activity.selectedIndex =
                sticker.getShadowWidth();

        activity.textshadowSeekBar.setProgress(
                activity.selectedIndex);

        activity.updateStyleButtons();

        sticker.setOperationListener(
                new OperationListener(this, sticker, 14)
        );
        // The shared current font is reset for each new sticker, so a font picked for an earlier
        // sticker is not carried over; fontTypeface keeps the same value on the sticker.
        activity.currentTypeFont = Typeface.DEFAULT;
        sticker.textView
                .setTypeface(activity.currentTypeFont,
                        Typeface.NORMAL);
        sticker.fontTypeface = activity.currentTypeFont;
        sticker.inEdit = false;
        sticker.setTextColor(Color.BLACK);

        // textEditor is the same object as sticker, so both calls set the same id; with state at 3
        // the sticker gets id 3.
        sticker.setId(activity.state);
        activity.textEditor.setId(activity.state);

        // state moves on so the next sticker gets a new id, and counter grows by one per added
        // sticker.
        activity.state++;
        activity.counter++;

        // These sizes are pixels, not dp, so the sticker's on-screen size changes with screen
        // density.
        RelativeLayout.LayoutParams containerParams =
                new RelativeLayout.LayoutParams(400, 400);
        // The rule centres the sticker in the container.
        containerParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        activity.viewBinding.filterRootLayout.addView(
                sticker, containerParams);

        // The bold and underline controls are shown unselected, matching the NORMAL style the new
        // sticker starts with.
        ColorTinter.tint(
                activity,
                R.color.dark_gray,
                activity.boldKeyboard
        );

        ColorTinter.tint(
                activity,
                R.color.dark_gray,
                activity.underlineKeyboard
        );
        // --------------------------------------
    }

}
