/*
 * Hides the filter screen's exit layout by making it INVISIBLE, which keeps its space in the
 * layout, and does nothing else.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.FilterScreen;

public final class HideEditorClickListener implements View.OnClickListener {
    public final FilterScreen screen;
    public HideEditorClickListener(FilterScreen filterScreen) {
        screen=filterScreen;
    }

    @Override
    public void onClick(View v) {
        screen.viewBinding.exitLayout.setVisibility(View.INVISIBLE);
    }
}
