/*
 * Switches the mask-blend bottom bar toward the mask strip. The sticker strip is always hidden,
 * and its stickers icon and controller label get the unselected color, while the mask strip is
 * toggled. When the mask strip was INVISIBLE, it becomes visible with the mask icon and label in
 * the selected color. In any other state, GONE included, it is made invisible and both return to
 * the unselected color. ToggleColorTabClickListener mirrors this for the sticker strip, so at most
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
 * Toggles the color toolbar and hides the controller toolbar.
 */
public final class SelectColorTabClickListener implements View.OnClickListener {

    public final HeartMaskBlend maskBlend;

    public SelectColorTabClickListener(HeartMaskBlend editor) {
        this.maskBlend = editor;
    }

    @Override
    public void onClick(View view) {
        ImageView icon = maskBlend.binding.stickers;
        Resources resources = maskBlend.getResources();
        icon.setColorFilter(resources.getColor(R.color.unselected_color));
        TextView label = maskBlend.binding.controllerLabel;
        resources = maskBlend.getResources();
        label.setTextColor(resources.getColor(R.color.unselected_color));
        maskBlend.binding.horizontalStickerImages.setVisibility(View.INVISIBLE);
        if (maskBlend.binding.horizontalMaskImages.getVisibility() == View.INVISIBLE) {
            maskBlend.binding.horizontalMaskImages.setVisibility(View.VISIBLE);
            icon = maskBlend.binding.mask;
            resources = maskBlend.getResources();
            icon.setColorFilter(resources.getColor(R.color.selected_color));
            label = maskBlend.binding.maskText;
            resources = maskBlend.getResources();
            label.setTextColor(resources.getColor(R.color.selected_color));
        } else {
            maskBlend.binding.horizontalMaskImages.setVisibility(View.INVISIBLE);
            icon = maskBlend.binding.mask;
            resources = maskBlend.getResources();
            icon.setColorFilter(resources.getColor(R.color.unselected_color));
            label = maskBlend.binding.maskText;
            resources = maskBlend.getResources();
            label.setTextColor(resources.getColor(R.color.unselected_color));
        }
    }
}
