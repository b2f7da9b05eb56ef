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
            Toast.makeText(filterScreen, "Please add text", 0).show();
            return;
        }
        if (filterScreen.textSizeSeekBar.getVisibility() == 4) {
            filterScreen.textSizeSeekBar.setVisibility(0);
            ColorTinter.tint(filterScreen, R.color.blue_color, filterScreen.textSizeButton);
            ColorTinter.tint(filterScreen, R.color.blue_color, filterScreen.textSizeLabel);
        } else if (filterScreen.textSizeSeekBar.getVisibility() == 0) {
            filterScreen.textSizeSeekBar.setVisibility(4);
        }
    }
}
