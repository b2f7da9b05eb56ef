package databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

/**
 * The views of activity_erase_image kept by EraseImage: the root, the ad button and the two ad
 * placeholders. EraseImage looks them up itself; it reaches its other views through findViewById.
 */
public final class ActivityEraseImageBinding {
    public final RelativeLayout root;
    public final ImageButton ad;
    public final FrameLayout flAdplaceholder;
    public final FrameLayout flAdplaceholder3;

    /**
     * Both placeholders are FrameLayouts, so swapping flAdplaceholder and flAdplaceholder3 in a
     * call compiles but binds the wrong one.
     */
    public ActivityEraseImageBinding(RelativeLayout root, ImageButton ad, FrameLayout flAdplaceholder,
                                     FrameLayout flAdplaceholder3) {
        this.root = root;
        this.ad = ad;
        this.flAdplaceholder = flAdplaceholder;
        this.flAdplaceholder3 = flAdplaceholder3;
    }
}
