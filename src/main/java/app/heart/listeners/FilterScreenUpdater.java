/*
 * Runnable for FilterScreen that either rebuilds the horizontal strip of filter previews or, in
 * mode 0, leaves the fullscreen ad. To rebuild, it makes one FilterItem per category with a
 * 200-bound thumbnail of workingBitmap, loads the items at workingBitmap's full size, and replaces
 * the content of horizontalFilterImages with a single row of cards. Each card stacks an image over
 * a label. The image and text views are kept in the screen's arrays, every image shares
 * screen.actionListener, and the first label is kept as screen.infoText.
 */
package app.heart.listeners;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dalladex.myheart.HeartActivities.FilterScreen;
import com.dalladex.myheart.HeartActivities.MainActivity;
import com.dalladex.myheart.R;

import filters.Filter;
import filters.FilterItem;
import filters.FilterRepository;
import ads.ModeListener;
import app.tint.ColorTinter;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterScreenUpdater implements Runnable {
    /**
     * Only 0 selects the ad path; every other value falls through to default and rebuilds the
     * strip.
     */
    public final int mode;
    public final FilterScreen screen;
    public FilterScreenUpdater(FilterScreen activity,int m) {
        mode = m;
        screen = activity;
    }

    @Override
    public final void run() {
        // Java matches case labels regardless of where they appear, so default is written first
        // but 0 still reaches case 0. The break after default keeps it from running into case 0.
        switch (mode) {
            default:
                CardView effectCard;
                LinearLayout.LayoutParams effectCardParams;
                FilterRepository.reset();
                ArrayList<Filter> effectCategories = com.bumptech.glide.GlideUtil.buildFilterList(screen);
                Iterator<Filter> iterator = effectCategories.iterator();
                while (iterator.hasNext()) {
                    Filter cat = iterator.next();
                    FilterItem boxImgText = new FilterItem();
                    boxImgText.bitmap = screen.scaleBitmapToFit(screen.workingBitmap, 200, 200);
                    boxImgText.filter = cat;
                    FilterRepository.items.add(boxImgText);
                }
                screen.getApplicationContext();
                // The loaded list is stored on the screen as filterItems and also kept locally for
                // the loop.
                ArrayList<FilterItem> items = screen.filterItems = FilterRepository.load(screen.workingBitmap.getWidth(), screen.workingBitmap.getHeight());
                // Old rows are removed first, so running this again replaces the strip instead of
                // adding a second row.
                screen.viewBinding.horizontalFilterImages.removeAllViews();
                LinearLayout topLevelHr = new LinearLayout(screen.getApplicationContext());
                topLevelHr.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams hp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                topLevelHr.setBackgroundColor(Color.TRANSPARENT);
                topLevelHr.setLayoutParams(hp1);
                screen.imageViews = new ImageView[18];
                screen.textViews = new TextView[18];
                // The loop reads indexes 0 to 16 of items and of screen.filterNames. Either list
                // having fewer than 17 entries throws IndexOutOfBoundsException.
                for (int i = 0; i < 17; i++) {
                    FilterItem item = items.get(i);
                    LinearLayout.LayoutParams tParams;
                    LinearLayout.LayoutParams ivParams;
                    effectCard = new CardView(screen.getApplicationContext(), null);
                    effectCard.setCardElevation(5.0f);
                    effectCard.setRadius(7.0f);
                    effectCard.setBackgroundColor(screen.getResources().getColor(R.color.bg_color));
                    // Sizes are in dp, converted with screen._1dp. The card is 80 by 100 dp, the
                    // image 80 by 80 and the label 20 high. For example, with _1dp = 3.0 the card
                    // is 240 by 300 px with 6 px margins.
                    effectCardParams = new LinearLayout.LayoutParams((int) (80.0f * screen._1dp), (int) (100.0f * screen._1dp));
                    effectCardParams.setMargins((int) (2.0f * screen._1dp), (int) (2.0f * screen._1dp), (int) (2.0f * screen._1dp), (int) (2.0f * screen._1dp));
                    effectCard.setLayoutParams(effectCardParams);
                    LinearLayout ll = new LinearLayout(screen.getApplicationContext());
                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    ll.setBackgroundColor(Color.TRANSPARENT);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    ll.setLayoutParams(llp);
                    screen.imageViews[i] = new ImageView(screen.getApplicationContext());
                    ivParams = new LinearLayout.LayoutParams((int) (80 * screen._1dp), (int) (80 * screen._1dp));
                    screen.imageViews[i].setLayoutParams(ivParams);
                    screen.imageViews[i].setImageBitmap(item.bitmap);
                    screen.imageViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The image and its label share tag and id i, which ties them to item i and
                    // filter name i.
                    screen.imageViews[i].setTag(i);
                    screen.imageViews[i].setId(i);
                    screen.imageViews[i].setOnClickListener(screen.actionListener);
                    tParams = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (20 * screen._1dp)));
                    screen.textViews[i] = new TextView(screen.getApplicationContext());
                    screen.textViews[i].setLayoutParams(tParams);
                    screen.textViews[i].setPadding((int) (2.0f * screen._1dp), (int) (2.0f * screen._1dp), (int) (2.0f * screen._1dp), (int) (2.0f * screen._1dp));
                    screen.textViews[i].setBackgroundColor(screen.getResources().getColor(R.color.color22));
                    screen.textViews[i].setTag(i);
                    screen.textViews[i].setId(i);
                    screen.textViews[i].setTextSize(11);
                    // Labels start dark gray; only the first card is later switched to white.
                    ColorTinter.tint(screen, R.color.dark_gray, screen.textViews[i]);
                    System.out.println("###### effect_category_names_string_array.get(i) " + screen.filterNames.get(i));
                    screen.textViews[i].setText((String) screen.filterNames.get(i));
                    screen.textViews[i].setGravity(Gravity.CENTER);
                    ll.addView(screen.imageViews[i]);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) (20 * screen._1dp));
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    ll.addView(screen.textViews[i], layoutParams);
                    effectCard.addView(ll);
                    topLevelHr.addView(effectCard);
                    // The first card's label is re-tinted white and remembered as infoText,
                    // marking the starting filter.
                    if (i == 0) {
                        ColorTinter.tint(screen, R.color.white, screen.textViews[i]);
                        screen.infoText = screen.textViews[i];
                    }
                }
                screen.viewBinding.horizontalFilterImages.addView(topLevelHr);
                break;
            case 0:
                // The ad layout is removed from the layout (GONE), ModeListener.instance handles
                // the screen, and the static MainActivity.cameraLaunchPending flag is set to true.
                screen.viewBinding.fullscreenAdLayout.setVisibility(View.GONE);
                ModeListener.instance.handle(screen);
                MainActivity.cameraLaunchPending = true;
                break;

        }

    }
}
