/*
 * Opens the text-format panel after hiding the option panels and resetting the tool buttons. With
 * no text editor, it shows a toast asking for text and stops. The two typeface-tool views are
 * tinted blue only when the panel was INVISIBLE beforehand.
 */
package app.heart.listeners;

import android.view.View;
import android.widget.Toast;

import com.dalladex.myheart.HeartActivities.FilterScreen;
import com.dalladex.myheart.R;

import app.tint.ColorTinter;

public final class FilterScreenVisibilityListener implements View.OnClickListener {
    public final FilterScreen screen;

    public FilterScreenVisibilityListener(FilterScreen screen) {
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
        if (filterScreen.ScrollviewTextFormat.getVisibility() == View.INVISIBLE) {
            ColorTinter.tint(filterScreen, R.color.blue_color, filterScreen.TextstypeFaceKeyboard);
            ColorTinter.tint(filterScreen, R.color.blue_color, filterScreen.TextstypeFaceKeyboardText);
        }
        // Runs for every prior state, so this listener only ever shows the panel and never hides
        // it.
        filterScreen.ScrollviewTextFormat.setVisibility(View.VISIBLE);
    }
}
