/*
 * Inflates the blend screen and keeps twenty-nine of its views, found by id under the inflated
 * root, in public final fields. inflate is the entry point: it builds the view tree, looks up each
 * id and passes the results positionally to the constructor. getRoot then hands the same root back
 * so the caller can put it on screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalladex.myheart.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import helpers.ViewFinder;

/**
 * The views of heart_mask_blend that HeartMaskBlend and its listeners use, each typed as loosely
 * as its callers allow.
 */
public final class HeartMaskBlendBinding {
    public final View root;
    public final View cropActivity;
    /**
     * Cast to the cropper library's CropImageView, so the layout's view with id CropImageView must
     * be of that class or inflate fails.
     */
    public final CropImageView cropImageView;
    /**
     * Filled from R.id.rotate, and actionText from R.id.done. Several fields differ from their
     * ids, so search by id when tracing a view.
     */
    public final TextView rotateLabel;
    public final TextView actionText;
    public final View fullscreenAdLayout;
    public final View exitLayout;
    public final View no;
    public final View yes;
    public final View maskRootLayout;
    public final View zoomedScreenShortLayout;
    public final ImageView bgGalleryImage;
    public final ImageView galleryMaskingImageView;
    public final ImageView maskOverlayView;
    public final ImageView heartFrameView;
    public final View resizeMaskImageLayout;
    public final View resizeMaskCancel;
    public final View resizeMaskDone;
    public final ViewGroup horizontalMaskImages;
    public final ViewGroup horizontalStickerImages;
    public final ViewGroup horizontalFilterImages;
    public final ImageView mask;
    public final TextView maskText;
    public final ImageView stickers;
    /**
     * Filled from R.id.stickers_text; nextIcon and nextText below come from R.id.save and
     * R.id.saveText.
     */
    public final TextView controllerLabel;
    public final ImageView gallery;
    public final TextView heartText;
    public final ImageView nextIcon;
    public final TextView nextText;

    /**
     * Parameters are positional, and many plain View parameters sit in a row: fullscreenAdLayout
     * through zoomedScreenShortLayout, then the three resize views. An argument in the wrong slot
     * compiles and binds the wrong view. Nulls are stored as given.
     */
    public HeartMaskBlendBinding(View root, View cropActivity, CropImageView cropImageView, TextView rotateLabel,
                                 TextView actionText, View fullscreenAdLayout, View exitLayout, View no, View yes,
                                 View maskRootLayout, View zoomedScreenShortLayout, ImageView bgGalleryImage,
                                 ImageView galleryMaskingImageView, ImageView maskOverlayView, ImageView heartFrameView,
                                 View resizeMaskImageLayout, View resizeMaskCancel, View resizeMaskDone,
                                 ViewGroup horizontalMaskImages, ViewGroup horizontalStickerImages,
                                 ViewGroup horizontalFilterImages, ImageView mask, TextView maskText, ImageView stickers,
                                 TextView controllerLabel, ImageView gallery, TextView heartText, ImageView nextIcon,
                                 TextView nextText) {
        // Assignments follow the parameter order one to one. A new view needs a field, a
        // parameter, an assignment and a lookup in inflate, each at the same place.
        this.root = root;
        this.cropActivity = cropActivity;
        this.cropImageView = cropImageView;
        this.rotateLabel = rotateLabel;
        this.actionText = actionText;
        this.fullscreenAdLayout = fullscreenAdLayout;
        this.exitLayout = exitLayout;
        this.no = no;
        this.yes = yes;
        this.maskRootLayout = maskRootLayout;
        this.zoomedScreenShortLayout = zoomedScreenShortLayout;
        this.bgGalleryImage = bgGalleryImage;
        this.galleryMaskingImageView = galleryMaskingImageView;
        this.maskOverlayView = maskOverlayView;
        this.heartFrameView = heartFrameView;
        this.resizeMaskImageLayout = resizeMaskImageLayout;
        this.resizeMaskCancel = resizeMaskCancel;
        this.resizeMaskDone = resizeMaskDone;
        this.horizontalMaskImages = horizontalMaskImages;
        this.horizontalStickerImages = horizontalStickerImages;
        this.horizontalFilterImages = horizontalFilterImages;
        this.mask = mask;
        this.maskText = maskText;
        this.stickers = stickers;
        this.controllerLabel = controllerLabel;
        this.gallery = gallery;
        this.heartText = heartText;
        this.nextIcon = nextIcon;
        this.nextText = nextText;
    }

    /**
     * Inflates heart_mask_blend without a parent and looks up its views.
     */
    public static HeartMaskBlendBinding inflate(LayoutInflater inflater) {
        // Passing no parent with attachToRoot false leaves the tree detached, and the root's
        // layout_ attributes are not turned into LayoutParams here. The caller attaches getRoot(),
        // for example with setContentView, which supplies match-parent params.
        View root = inflater.inflate(R.layout.heart_mask_blend, null, false);
        // Every lookup searches under root, in constructor order. A view of the wrong class throws
        // ClassCastException at this call. An id absent from the layout yields null instead, which
        // passes the cast and leaves that field null until a caller touches it.
        return new HeartMaskBlendBinding(root,
                ViewFinder.find(R.id.Crop_Activity, root),
                (CropImageView) ViewFinder.find(R.id.CropImageView, root),
                (TextView) ViewFinder.find(R.id.rotate, root),
                (TextView) ViewFinder.find(R.id.done, root),
                ViewFinder.find(R.id.fullscreenAd_layout, root),
                ViewFinder.find(R.id.exit_layout, root),
                ViewFinder.find(R.id.no, root),
                ViewFinder.find(R.id.yes, root),
                ViewFinder.find(R.id.maskRootLayout, root),
                ViewFinder.find(R.id.zoomedScreenShortLayout, root),
                (ImageView) ViewFinder.find(R.id.BgGalleryImage, root),
                (ImageView) ViewFinder.find(R.id.galleryMaskingImageView, root),
                (ImageView) ViewFinder.find(R.id.maskOverlayView, root),
                (ImageView) ViewFinder.find(R.id.heartFrameView, root),
                ViewFinder.find(R.id.resizeMaskImageLayout, root),
                ViewFinder.find(R.id.resizeMaskCancel, root),
                ViewFinder.find(R.id.resizeMaskDone, root),
                (ViewGroup) ViewFinder.find(R.id.horizontal_mask_images, root),
                (ViewGroup) ViewFinder.find(R.id.horizontal_sticker_images, root),
                (ViewGroup) ViewFinder.find(R.id.horizontal_filter_images, root),
                (ImageView) ViewFinder.find(R.id.mask, root),
                (TextView) ViewFinder.find(R.id.maskText, root),
                (ImageView) ViewFinder.find(R.id.stickers, root),
                (TextView) ViewFinder.find(R.id.stickers_text, root),
                (ImageView) ViewFinder.find(R.id.gallery, root),
                (TextView) ViewFinder.find(R.id.heartText, root),
                (ImageView) ViewFinder.find(R.id.save, root),
                (TextView) ViewFinder.find(R.id.saveText, root));
    }

    /**
     * Returns the root that inflate built; no new view is made, so repeated calls give the same
     * object.
     */
    public View getRoot() {
        return root;
    }
}
