/*
 * Groups twenty-eight views of one screen into a single object whose public final fields callers
 * read directly. Each field is set once, by the constructor, from the argument in the same
 * position. The object cannot change after it is built, and a view it holds cannot later be
 * swapped for another.
 */
package binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of activity_heart_frames that HeartFrames and its listeners use. HeartFrames looks
 * them up itself and passes them in layout order.
 */
public final class HeartFramesBinding {
    /**
     * The first constructor argument. Each field below takes the argument at its own position, so
     * this declaration order is also the call order.
     */
    public final RelativeLayout root;
    public final RelativeLayout cropActivity;
    public final Button done;
    public final RelativeLayout exitLayout;
    public final TextView firstFrame;
    public final ImageView firstFrameImageView;
    public final FrameLayout flAdplaceholder3;
    public final ImageButton frame;
    public final ImageView frameImageView;
    public final TextView frameText;
    public final RelativeLayout framesRootLayout;
    public final FrameLayout fullscreenAdLayout;
    public final ImageButton galleryFrame;
    public final TextView galleryFrameText;
    public final LinearLayout galleryImageOption;
    public final HorizontalScrollView horizontalMaskImages;
    public final HorizontalScrollView horizontalStickerImages;
    public final RelativeLayout image1Layout;
    public final RelativeLayout image2Layout;
    /**
     * no, yes, done and rotate all have the type Button, so passing any two of them in each
     * other's places compiles and binds the wrong view without any error.
     */
    public final Button no;
    public final Button rotate;
    public final ImageButton save;
    public final TextView saveText;
    public final TextView secondFrame;
    public final ImageView secondFrameImageView;
    public final ImageButton stickers;
    public final TextView stickersText;
    public final Button yes;

    /**
     * Arguments are positional, and several neighbours share a type: root, cropActivity and
     * exitLayout are all RelativeLayout, and firstFrame and frameText are TextView. A misplaced
     * argument therefore shows up only at run time. A null argument is stored as given, and
     * because the field is final it stays null.
     */
    public HeartFramesBinding(RelativeLayout root, RelativeLayout cropActivity, Button done,
                              RelativeLayout exitLayout, TextView firstFrame, ImageView firstFrameImageView,
                              FrameLayout flAdplaceholder3, ImageButton frame, ImageView frameImageView,
                              TextView frameText, RelativeLayout framesRootLayout, FrameLayout fullscreenAdLayout,
                              ImageButton galleryFrame, TextView galleryFrameText, LinearLayout galleryImageOption,
                              HorizontalScrollView horizontalMaskImages, HorizontalScrollView horizontalStickerImages,
                              RelativeLayout image1Layout, RelativeLayout image2Layout, Button no, Button rotate,
                              ImageButton save, TextView saveText, TextView secondFrame, ImageView secondFrameImageView,
                              ImageButton stickers, TextView stickersText, Button yes) {
        // The assignments mirror the parameter list one to one. A new view needs a field, a
        // parameter and an assignment, each at the same place in the order.
        this.root = root;
        this.cropActivity = cropActivity;
        this.done = done;
        this.exitLayout = exitLayout;
        this.firstFrame = firstFrame;
        this.firstFrameImageView = firstFrameImageView;
        this.flAdplaceholder3 = flAdplaceholder3;
        this.frame = frame;
        this.frameImageView = frameImageView;
        this.frameText = frameText;
        this.framesRootLayout = framesRootLayout;
        this.fullscreenAdLayout = fullscreenAdLayout;
        this.galleryFrame = galleryFrame;
        this.galleryFrameText = galleryFrameText;
        this.galleryImageOption = galleryImageOption;
        this.horizontalMaskImages = horizontalMaskImages;
        this.horizontalStickerImages = horizontalStickerImages;
        this.image1Layout = image1Layout;
        this.image2Layout = image2Layout;
        this.no = no;
        this.rotate = rotate;
        this.save = save;
        this.saveText = saveText;
        this.secondFrame = secondFrame;
        this.secondFrameImageView = secondFrameImageView;
        this.stickers = stickers;
        this.stickersText = stickersText;
        this.yes = yes;
    }
}
