/*
 * Seek bar listener for FilterScreen's text tools. Kind 0 sets the text size from the bar's
 * progress. Any other kind stores the progress as selectedIndex and applies it as the shadow
 * width. When no text editor exists, both kinds hide the option panels, reset the tool buttons and
 * show a toast. Touch start and stop are ignored.
 */
package app.heart.listeners;

import android.widget.SeekBar;
import android.widget.Toast;

import com.dalladex.myheart.HeartActivities.FilterScreen;

public final class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final FilterScreen screen;

    public FilterSeekBarListener(FilterScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onProgressChanged(SeekBar scroll, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                FilterScreen fs = screen;
                int intValue = progress;
                float floatValue = (float) intValue;
                if (fs.textEditor == null) {
                    fs.hideOptionPanels();
                    fs.resetToolButtons();
                    Toast.makeText(fs, "Please add text", Toast.LENGTH_SHORT).show();
                } else {
                    // The same integer drives both the bar and the size; progress 24, for example,
                    // sets textsizSeekBar to 24 and the text size to 24.0f.
                    fs.textsizSeekBar.setProgress(intValue);
                    fs.textEditor.setTextSize(floatValue);
                }
                break;
            default:
                FilterScreen fs2 = screen;
                // selectedIndex is written before the null check, so it changes even when no text
                // has been added yet.
                fs2.selectedIndex = progress;
                if (fs2.textEditor != null) {
                    fs2.textEditor.setShadowWidth(progress);
                } else {
                    fs2.hideOptionPanels();
                    fs2.resetToolButtons();
                    Toast.makeText(fs2, "Please add text", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar scroll) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar scroll) {
    }
}
