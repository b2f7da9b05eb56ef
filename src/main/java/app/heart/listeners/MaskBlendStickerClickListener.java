/*
 * Runs when a sticker thumbnail in the mask-blend screen is tapped. The thumbnail's integer tag
 * picks a drawable named sticker_ plus the tag. That drawable is decoded, scaled to fit 400 by 400
 * and wrapped in an EditableLayer that fills maskRootView and is appended to itemList.
 * stickerCount caps the adds, nextStickerId numbers the layers, and activeSticker holds the layer
 * in edit mode.
 */
package app.heart.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;

import stickers.EditableLayer;

/* Adds the tapped sticker thumbnail as a new editable sticker layer */
    public final class MaskBlendStickerClickListener implements View.OnClickListener {

        public final HeartMaskBlend activity;

        public MaskBlendStickerClickListener(HeartMaskBlend activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // The tag must hold an integer string; anything else throws NumberFormatException
            // before any state changes.
            int index = (Integer.parseInt(((ImageView) view).getTag().toString()));
            System.out.println("########## index " + index);

            // Tag 3, for example, looks up the drawable sticker_3 in this app's package.
            int resId = activity.getResources().getIdentifier(("sticker_" + index), "drawable", activity.getPackageName());
            Bitmap maskmap = BitmapFactory.decodeResource(activity.getResources(), resId);
            // Decoding and scaling happen before the limit check, so they also run for a tap that
            // is refused.
            maskmap = activity.scaleBitmapToFit(maskmap, 400, 400);
            // Edit mode on activeMaskLayer is cleared even when the limit check below rejects the add.
            if (activity.activeMaskLayer != null) {
                activity.activeMaskLayer.setInEdit(false);
            }

            // Stickers can be added while stickerCount is 0 to 5; once it exceeds 5 a seventh
            // sticker is refused.
            if (activity.stickerCount > 5) {
                Toast.makeText(activity, "Please remove stickers to add new stickers ", Toast.LENGTH_SHORT).show();
                return;
            }

            System.runFinalization();
            Runtime.getRuntime().gc();
            System.gc();

            EditableLayer layer = new EditableLayer(activity.getApplicationContext());

            layer.setBitmap(maskmap);

            layer.setView(layer);

            // Post-increment: with nextStickerId at 4 this layer gets 4 and the next one gets 5.
            layer.setViewId(activity.nextStickerId++);

            layer.setViewIdFrameNo(activity.touchMode);

            System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% sticker adding");

            layer.setOperationListener(new app.editor.OperationListener(activity, layer, 18));


            RelativeLayout.LayoutParams paramvideo =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            HeartMaskBlend.maskRootView.addView(layer, paramvideo);

            activity.itemList.add(layer);

            // The previously active sticker leaves edit mode before the new layer takes its place.
            if (activity.activeSticker != null) {
                activity.activeSticker.setInEdit(false);
            }

            activity.activeSticker = layer;

            activity.activeSticker.setInEdit(true);
            // Counted only after the layer is added, so a refused tap leaves the count unchanged.
            activity.stickerCount = activity.stickerCount + 1;
        }
    }
