/*
 * Shows or hides the text-size seek bar. Each click first hides the option panels and resets the
 * tool buttons. With no text editor, it shows a toast asking for text and stops. An INVISIBLE bar
 * becomes visible and both size-tool views are tinted blue; a VISIBLE bar is hidden.
 */
package app.heart.listeners;

import android.view.View;
import android.widget.Toast;

import com.dalladex.myheart.HeartActivities.FilterScreen;
import com.dalladex.myheart.R;

import app.tint.ColorTinter;

public final class FilterScreenHideListener implements View.OnClickListener {
    public final FilterScreen screen;

    public FilterScreenHideListener(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        FilterScreen filterScreen = this.screen;
        filterScreen.hideOptionPanels();
        filterScreen.resetToolButtons();
        if (filterScreen.textEditor == null) {
            Toast.makeText(filterScreen, "Please add text", Toast.LENGTH_SHORT).show();
            return;
        }
        if (filterScreen.textsizSeekBar.getVisibility() == View.INVISIBLE) {
            filterScreen.textsizSeekBar.setVisibility(View.VISIBLE);
            ColorTinter.tint(filterScreen, R.color.blue_color, filterScreen.TextsizeKeyboard);
            ColorTinter.tint(filterScreen, R.color.blue_color, filterScreen.TextsizeKeyboardText);
        } else if (filterScreen.textsizSeekBar.getVisibility() == View.VISIBLE) {
            filterScreen.textsizSeekBar.setVisibility(View.INVISIBLE);
        }
    }
}
