/*
 * One touch listener class serves three kinds of target, chosen by mode, and target must be of the
 * matching type. Mode 0 hides the text editor controls on a FilterScreen and returns false, so the
 * touch carries on to other handlers. Mode 1 takes both the active mask layer and the active
 * sticker of a HeartMaskBlend out of edit and returns true, which consumes the event. Any other
 * mode passes the event to the AdContainer's touchTracker when it is set.
 */
package app.heart.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.dalladex.myheart.HeartActivities.FilterScreen;
import com.dalladex.myheart.HeartActivities.HeartMaskBlend;
import com.google.android.gms.internal.ads.TouchTracker;

import app.ads.AdContainer;

public final class MultiModeTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public MultiModeTouchListener(int m,Object obj) {
        mode = m;
        target = obj;
    }

    @Override
    public final boolean onTouch(View pv, MotionEvent event) {
        FilterScreen filter;
        TouchTracker ad;
        HeartMaskBlend blend;
        // A target that does not match its mode fails the cast with ClassCastException.
        switch (mode) {
            case 0:
                filter = (FilterScreen) target;
                if ( (filter.textEditor!=null)) {
                    filter.textEditor.setControlItemsHidden(true);
                }
                return false;
            case 1:
                blend = (HeartMaskBlend)target;
                if (blend.activeMaskLayer != null) {
                    blend.activeMaskLayer.setInEdit(false);
                }
                if(blend.activeSticker!=null){
                    blend.activeSticker.setInEdit(false);
                }
                return true;
            default:
                ad = ((AdContainer) target).touchTracker;
                if (ad != null) {
                    ad.b.a(event);
                }
                return false;
        }
    }
}
