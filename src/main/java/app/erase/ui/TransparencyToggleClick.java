/*
 * Flips isPaused on each click and uses it to pick one of two background drawables along with a
 * matching button icon. The delayed TaskRunnable code 16 is posted before the flip, so it runs
 * after the new background is set.
 */
package app.erase.ui;

import android.view.View;

import com.dalladex.myheart.EraserPerson.EraseImage;
import com.dalladex.myheart.R;

import app.tasks.TaskRunnable;

/**
 * Toggles the background between two transparency patterns.
 */
public final class TransparencyToggleClick implements View.OnClickListener {

    public final EraseImage eraseImage;

    public TransparencyToggleClick(EraseImage eraseImage) {
        this.eraseImage = eraseImage;
    }

    @Override
    public void onClick(View v) {
        eraseImage.setUndoHighlight(v, true);
        eraseImage.handler.postDelayed(new TaskRunnable(this, 16, v), 300L);

       // isPaused false switches to transparent_2 with trans_icon1; the next click returns to
       // transparent_1 with trans_icon2, and so on alternately.
       if(!eraseImage.isPaused) {
           eraseImage.isPaused = true;
           eraseImage.bgColorButton.setImageResource(R.drawable.trans_icon1);
           eraseImage.mainLayout.setBackgroundResource(R.drawable.transparent_2);
       }
       else {
           eraseImage.isPaused = false;
           eraseImage.bgColorButton.setImageResource(R.drawable.trans_icon2);
           eraseImage.mainLayout.setBackgroundResource(R.drawable.transparent_1);
       }
    }

}
