/*
 * Switches the mask-blend bottom bar toward the sticker strip. The mask strip is always hidden,
 * and its mask icon and label get the unselected color, while the sticker strip is toggled. When
 * the sticker strip was INVISIBLE, it becomes visible with the stickers icon and controller label
 * in the selected color. In any other state, GONE included, it is made invisible and both return
 * to the unselected color. SelectColorTabClickListener mirrors this for the mask strip, so at most
 * one strip is visible after either tap.
 */
package app.heart.listeners;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;
import com.dalladex.myheart.R;

/**
 * Toggles the controller toolbar and hides the color toolbar.
 */
public final class ToggleColorTabClickListener implements View.OnClickListener {

    public final HeartMaskBlend maskBlend;

    public ToggleColorTabClickListener(HeartMaskBlend editor) {
        this.maskBlend = editor;
    }

    @Override
    public void onClick(View view) {
        ImageView icon = maskBlend.binding.mask;
        Resources resources = maskBlend.getResources();
        icon.setColorFilter(resources.getColor(R.color.unselected_color));
        TextView label = maskBlend.binding.maskText;
        resources = maskBlend.getResources();
        label.setTextColor(resources.getColor(R.color.unselected_color));
        maskBlend.binding.horizontalMaskImages.setVisibility(View.INVISIBLE);
        if (maskBlend.binding.horizontalStickerImages.getVisibility() == View.INVISIBLE) {
            maskBlend.binding.horizontalStickerImages.setVisibility(View.VISIBLE);
            icon = maskBlend.binding.stickers;
            resources = maskBlend.getResources();
            icon.setColorFilter(resources.getColor(R.color.selected_color));
            label = maskBlend.binding.controllerLabel;
            resources = maskBlend.getResources();
            label.setTextColor(resources.getColor(R.color.selected_color));
        } else {
            maskBlend.binding.horizontalStickerImages.setVisibility(View.INVISIBLE);
            icon = maskBlend.binding.stickers;
            resources = maskBlend.getResources();
            icon.setColorFilter(resources.getColor(R.color.unselected_color));
            label = maskBlend.binding.controllerLabel;
            resources = maskBlend.getResources();
            label.setTextColor(resources.getColor(R.color.unselected_color));
        }
    }
}
