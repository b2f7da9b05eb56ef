/*
 * The binding is built once, by inflate, which creates activity_filter_screen detached and looks
 * up fifteen views by id. It hands those views and the root to the constructor, whose only job is
 * to store them in final fields. Callers then read the fields directly, and getRoot returns the
 * inflated root. Several field names differ from their ids, so a layout change must be matched in
 * inflate, not by field name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalladex.myheart.R;

import helpers.ViewFinder;

/**
 * The views of activity_filter_screen that FilterScreen and its listeners use, each typed as
 * loosely as its callers allow.
 */
public final class ActivityFilterScreenBinding {
    public final View root;
    public final View fullscreenAdLayout;
    public final View exitLayout;
    public final View no;
    public final View yes;
    public final ViewGroup filterRootLayout;
    public final ImageView filterImageView;
    public final ViewGroup horizontalFilterImages;
    public final ViewGroup textfontscrollview;
    public final ImageView leftAlign;
    public final ImageView center;
    public final ImageView rightAlign;
    /**
     * textIcon is bound from R.id.addText.
     */
    public final ImageView textIcon;
    public final TextView textLabel;
    /**
     * shareIcon and shareText are bound from R.id.save and R.id.saveText.
     */
    public final ImageView shareIcon;
    public final TextView shareText;

    /**
     * The constructor stores its arguments as given, with no lookup or check, so a binding can
     * also be built from views that are already found.
     */
    public ActivityFilterScreenBinding(View root, View fullscreenAdLayout, View exitLayout, View no, View yes,
                                       ViewGroup filterRootLayout, ImageView filterImageView,
                                       ViewGroup horizontalFilterImages, ViewGroup textfontscrollview,
                                       ImageView leftAlign, ImageView center, ImageView rightAlign, ImageView textIcon,
                                       TextView textLabel, ImageView shareIcon, TextView shareText) {
        this.root = root;
        this.fullscreenAdLayout = fullscreenAdLayout;
        this.exitLayout = exitLayout;
        this.no = no;
        this.yes = yes;
        this.filterRootLayout = filterRootLayout;
        this.filterImageView = filterImageView;
        this.horizontalFilterImages = horizontalFilterImages;
        this.textfontscrollview = textfontscrollview;
        this.leftAlign = leftAlign;
        this.center = center;
        this.rightAlign = rightAlign;
        this.textIcon = textIcon;
        this.textLabel = textLabel;
        this.shareIcon = shareIcon;
        this.shareText = shareText;
    }

    /**
     * Inflates activity_filter_screen without a parent and looks up its views.
     */
    public static ActivityFilterScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent there is no parent to build layout params for the root, so the root
        // element's layout_ attributes are dropped until the root is attached to a parent.
        View root = inflater.inflate(R.layout.activity_filter_screen, null, false);
        // Each lookup is cast to its field's type. If an id resolves to a view of another class,
        // inflate throws ClassCastException here, before any screen uses the binding.
        return new ActivityFilterScreenBinding(root,
                ViewFinder.find(R.id.fullscreenAd_layout, root),
                ViewFinder.find(R.id.exit_layout, root),
                ViewFinder.find(R.id.no, root),
                ViewFinder.find(R.id.yes, root),
                (ViewGroup) ViewFinder.find(R.id.filterRootLayout, root),
                (ImageView) ViewFinder.find(R.id.filterImageView, root),
                (ViewGroup) ViewFinder.find(R.id.horizontal_filter_images, root),
                (ViewGroup) ViewFinder.find(R.id.textfontscrollview, root),
                (ImageView) ViewFinder.find(R.id.left_Align, root),
                (ImageView) ViewFinder.find(R.id.center, root),
                (ImageView) ViewFinder.find(R.id.right_align, root),
                (ImageView) ViewFinder.find(R.id.addText, root),
                (TextView) ViewFinder.find(R.id.textLabel, root),
                (ImageView) ViewFinder.find(R.id.save, root),
                (TextView) ViewFinder.find(R.id.saveText, root));
    }

    public View getRoot() {
        return root;
    }
}
