/*
 * Handles the close tap on the filter screen's exit prompt: it hides exitLayout, builds a
 * ModeListener for the screen with mode 0, then calls FilterScreen.performSuperBackPressed with
 * the screen.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.FilterScreen;

import ads.ModeListener;

public final class FilterCloseClickListener implements View.OnClickListener {
    public final FilterScreen screen;
    public FilterCloseClickListener(FilterScreen frame) {
        screen = frame;
    }
    @Override
    public void onClick(View v) {
        screen.viewBinding.exitLayout.setVisibility(View.INVISIBLE);
        ModeListener mode = new ModeListener(screen,0);
        FilterScreen.performSuperBackPressed(screen);
    }
}
