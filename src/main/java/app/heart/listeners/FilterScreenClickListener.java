/*
 * Toggles the text-shadow panel on FilterScreen. It first hides the other option panels and resets
 * the tool buttons. If no text has been added, it shows a toast. Otherwise it shows the shadow
 * scroll view and seek bar, with the icon and label tinted blue, when the scroll view is
 * INVISIBLE, and hides both when it is not.
 */
package app.heart.listeners;

import android.view.View;
import android.widget.Toast;

import com.dalladex.myheart.HeartActivities.FilterScreen;
import com.dalladex.myheart.R;

import app.tint.ColorTinter;

public final class FilterScreenClickListener implements View.OnClickListener {
    public final FilterScreen screen;

    public FilterScreenClickListener(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        FilterScreen screen = this.screen;
        screen.hideOptionPanels();
        screen.resetToolButtons();
        if (screen.textEditor == null) {
            Toast.makeText(screen, "Please add text", Toast.LENGTH_SHORT).show();
        } else if (screen.ScrollViewTextshadow.getVisibility() == View.INVISIBLE) {
            ColorTinter.tint(screen, R.color.blue_color, screen.TextshadowKeyboard);
            ColorTinter.tint(screen, R.color.blue_color, screen.TextshadowKeyboardText);
            screen.ScrollViewTextshadow.setVisibility(View.VISIBLE);
            screen.textshadowSeekBar.setVisibility(View.VISIBLE);
        } else {
            screen.ScrollViewTextshadow.setVisibility(View.INVISIBLE);
            screen.textshadowSeekBar.setVisibility(View.INVISIBLE);
        }
    }
}
