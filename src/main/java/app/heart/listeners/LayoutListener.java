/*
 * One-shot global layout listener for HeartFrames that logs the measured width and height of a
 * frame image view once layout has happened. Kinds 0 and 1 measure the first frame view, and any
 * other kind measures the second.
 */
package app.heart.listeners;

import android.view.ViewTreeObserver;

import com.dalladex.myheart.HeartActivities.HeartFrames;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final HeartFrames frames;

    public LayoutListener(HeartFrames frames, int kind) {
        this.kind = kind;
        this.frames = frames;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                // Removing itself first makes the listener fire once. This relies on it having
                // been added to the observer returned by this same view. Measured sizes are read
                // here because they are only filled in by a layout pass.
                frames.layoutBinding.firstFrameImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int r_width1 = frames.layoutBinding.firstFrameImageView.getMeasuredWidth();
                int r_height1 = frames.layoutBinding.firstFrameImageView.getMeasuredHeight();
                System.out.println("######### isClickedFirstFrame r_width 1111111 " + r_width1 + " r_height " + r_height1);
                break;
            case 1:
                frames.layoutBinding.firstFrameImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                r_width1 = frames.layoutBinding.firstFrameImageView.getMeasuredWidth();
                r_height1 = frames.layoutBinding.firstFrameImageView.getMeasuredHeight();
                System.out.println("######### isClickedFirstFrame r_width 1111111 " + r_width1 + " r_height " + r_height1);
                break;
            default:
                // Same one-shot pattern, so it must have been registered through the second frame
                // view's observer.
                frames.layoutBinding.secondFrameImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int r_width2 = frames.layoutBinding.secondFrameImageView.getMeasuredWidth();
                int r_height2 = frames.layoutBinding.secondFrameImageView.getMeasuredHeight();
                System.out.println("######### isClickedFirstFrame r_width 222222 " + r_width2 + " r_height " + r_height2);
                break;
        }
    }
}
