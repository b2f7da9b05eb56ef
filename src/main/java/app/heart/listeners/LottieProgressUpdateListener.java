/*
 * Drives a Lottie animation view from a ValueAnimator: on every frame, the animator's current
 * value becomes the view's progress. Both switch branches run the same statement, so the mode
 * value does not change the behavior.
 */
package app.heart.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;
    public final View view;

    public LottieProgressUpdateListener(Object owner, LottieAnimationView lottieView,int animMode) {
        mode = animMode;
        target = owner;
        view = lottieView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be a Float, or the cast throws ClassCastException. For example,
        // ValueAnimator.ofFloat(0f, 1f) sweeps the progress from start to end.
        switch (mode) {
            case 0:
                ((LottieAnimationView) view).setProgress((Float) valueAnimator.getAnimatedValue());
                break;
            default:
                ((LottieAnimationView) view).setProgress((Float) valueAnimator.getAnimatedValue());
                break;
        }
    }
}
