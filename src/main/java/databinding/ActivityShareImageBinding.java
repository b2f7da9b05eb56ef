/*
 * Collects twenty-three views of the share screen as public final fields fixed by the constructor.
 * Other classes use them as shared state. PreDrawListener draws takeScreenShortLayout into the
 * saved PNG and unregisters through imageViewOutput's tree observer. WatermarkRemoverClickListener
 * shows watermarkLayout.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of activity_share_image that ShareImage and its listeners use. ShareImage looks them
 * up itself and passes them in layout order.
 */
public final class ActivityShareImageBinding {
    public final RelativeLayout root;
    public final RelativeLayout screenShortLayoutShare;
    public final TextView appName;
    public final ImageView backButton;
    public final TextView continueText;
    public final RelativeLayout exitActivity;
    public final ImageButton facebook;
    /**
     * flAdplaceholder, flAdplaceholder3 and fullscreenAdLayout are adjacent FrameLayout
     * parameters, so swapping two of them compiles and binds the wrong view.
     */
    public final FrameLayout flAdplaceholder;
    public final FrameLayout flAdplaceholder3;
    public final FrameLayout fullscreenAdLayout;
    public final ImageView imageViewOutput;
    public final ImageButton instagram;
    public final ImageButton multiple;
    public final Button no;
    public final ImageView outPutImageShow;
    /**
     * PreDrawListener sizes a bitmap from this view's width and height, so the view must be laid
     * out with both nonzero before the save runs; Bitmap.createBitmap rejects a zero size.
     */
    public final RelativeLayout takeScreenShortLayout;
    public final RelativeLayout takeScreenShortLayoutParent;
    public final TextView watchAdShare;
    /**
     * Shown by visibility; in the listeners here, WatermarkRemoverClickListener sets it VISIBLE.
     */
    public final RelativeLayout watermarkLayout;
    public final TextView watermarkRemover;
    public final ImageButton watermarkScreenCancel;
    public final ImageButton whatsapp;
    public final Button yes;

    /**
     * Positional, like the field list. A null argument stays null in its final field for the
     * object's whole life.
     */
    public ActivityShareImageBinding(RelativeLayout root, RelativeLayout screenShortLayoutShare, TextView appName,
                                     ImageView backButton, TextView continueText, RelativeLayout exitActivity,
                                     ImageButton facebook, FrameLayout flAdplaceholder, FrameLayout flAdplaceholder3,
                                     FrameLayout fullscreenAdLayout, ImageView imageViewOutput, ImageButton instagram,
                                     ImageButton multiple, Button no, ImageView outPutImageShow,
                                     RelativeLayout takeScreenShortLayout, RelativeLayout takeScreenShortLayoutParent,
                                     TextView watchAdShare, RelativeLayout watermarkLayout, TextView watermarkRemover,
                                     ImageButton watermarkScreenCancel, ImageButton whatsapp, Button yes) {
        // One assignment per field, in declaration order. Adding a view means adding it at the
        // same place in the field list, in the parameters and here.
        this.root = root;
        this.screenShortLayoutShare = screenShortLayoutShare;
        this.appName = appName;
        this.backButton = backButton;
        this.continueText = continueText;
        this.exitActivity = exitActivity;
        this.facebook = facebook;
        this.flAdplaceholder = flAdplaceholder;
        this.flAdplaceholder3 = flAdplaceholder3;
        this.fullscreenAdLayout = fullscreenAdLayout;
        this.imageViewOutput = imageViewOutput;
        this.instagram = instagram;
        this.multiple = multiple;
        this.no = no;
        this.outPutImageShow = outPutImageShow;
        this.takeScreenShortLayout = takeScreenShortLayout;
        this.takeScreenShortLayoutParent = takeScreenShortLayoutParent;
        this.watchAdShare = watchAdShare;
        this.watermarkLayout = watermarkLayout;
        this.watermarkRemover = watermarkRemover;
        this.watermarkScreenCancel = watermarkScreenCancel;
        this.whatsapp = whatsapp;
        this.yes = yes;
    }
}
