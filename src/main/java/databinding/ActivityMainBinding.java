/*
 * Holds twenty-three views of the main screen in public, non-final fields and declares no
 * constructor of its own. A new instance therefore starts with every field null, a read before the
 * matching assignment gets null, and any field can be reassigned later.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * The views of activity_main that MainActivity and its listeners use. MainActivity looks them up
 * itself and fills the fields one by one.
 */
public final class ActivityMainBinding {
    /**
     * Three fields use types from libraries beyond the platform: cropImageView, animationView and
     * shimmerText need the cropper, Lottie and shimmer libraries at compile time.
     */
    public RelativeLayout root;
    public RelativeLayout cropActivity;
    public CropImageView cropImageView;
    public LinearLayout headerLayout;
    public RelativeLayout adLayout;
    public LinearLayout adlayout1;
    public LottieAnimationView animationView;
    public ImageButton appId1;
    public ImageButton appId2;
    public ImageButton appId3;
    public TextView appName1;
    public TextView appName2;
    public TextView appName3;
    public TextView appname;
    public Button done;
    public ImageButton dualFrames;
    public FrameLayout flAdplaceholder;
    public RelativeLayout gif;
    public ImageButton heartMaskBlend;
    public Button rotate;
    public ShimmerLayout shimmerText;
    public ImageView showMenu;
    public ImageButton singleFrames;
}
