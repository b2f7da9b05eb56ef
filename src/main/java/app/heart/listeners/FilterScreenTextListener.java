/*
 * Shows or hides the font list. Each click first hides the option panels and resets the tool
 * buttons. With no text editor, it shows a toast asking for text. When the list is INVISIBLE, both
 * font-tool views are tinted blue before the list appears.
 */
package app.heart.listeners;

import android.view.View;
import android.widget.Toast;

import com.dalladex.myheart.HeartActivities.FilterScreen;
import com.dalladex.myheart.R;

import app.tint.ColorTinter;

public final class FilterScreenTextListener implements View.OnClickListener {
    public final FilterScreen screen;

    public FilterScreenTextListener(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        FilterScreen filterScreen = this.screen;
        filterScreen.hideOptionPanels();
        filterScreen.resetToolButtons();
        if (filterScreen.textEditor == null) {
            Toast.makeText(filterScreen, "Please add text", Toast.LENGTH_SHORT).show();
        } else if (filterScreen.ScrollViewfont.getVisibility() == View.INVISIBLE) {
            ColorTinter.tint(filterScreen, R.color.blue_color, filterScreen.fontKeyboard);
            ColorTinter.tint(filterScreen, R.color.blue_color, filterScreen.fontKeyboardText);
            filterScreen.ScrollViewfont.setVisibility(View.VISIBLE);
        } else {
            // Any visibility other than INVISIBLE, GONE included, ends here, so the click hides
            // the list.
            filterScreen.ScrollViewfont.setVisibility(View.INVISIBLE);
        }
    }
}
