/*
 * Adds a sticker chosen by tapping a thumbnail whose tag holds a number. The matching drawable is
 * decoded and scaled to 400x400. While the count in pageIndex is at most 5, it becomes a new
 * full-size editable layer on the frames root layout and is the one layer left in edit mode. Past
 * that count a toast is shown and nothing is added.
 */
package app.heart.listeners;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalladex.myheart.HeartActivities.HeartFrames;

import app.tint.ColorTinter;
import stickers.EditableLayer;
import stickers.EditableOverlay;
import app.editor.OperationListener;

public final class StickerClickListener implements View.OnClickListener {
    public final HeartFrames activity;

    public StickerClickListener(HeartFrames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be an ImageView whose tag parses as an int, otherwise this throws.
        int stickerId = Integer.parseInt(((ImageView) v).getTag().toString());
        System.out.println("########## index " + stickerId);
        HeartFrames localAct = activity;
        // getIdentifier returns 0 when no drawable of that name exists in the app package.
        int resId = localAct.getResources().getIdentifier(ColorTinter.concat("sticker_", stickerId), "drawable", localAct.getPackageName());

        localAct.stickerBitmap = BitmapFactory.decodeResource(localAct.getResources(), resId);
        localAct.stickerBitmap = localAct.scaleBitmap(localAct.stickerBitmap, 400, 400);
        EditableOverlay editor = HeartFrames.imageEditor;
        // Whatever editor is in the static imageEditor leaves edit mode before the new sticker is
        // handled.
        if (editor != null) {
            editor.setInEdit(false);
        }

        // pageIndex rises only on a successful add below, so once it passes 5 every later tap just
        // shows the toast.
        if (localAct.pageIndex > 5) {
            Toast.makeText(localAct, "Please remove stickers to add new stickers ", Toast.LENGTH_SHORT).show();
        } else {
            System.runFinalization();
            Runtime.getRuntime().gc();
            System.gc();
            EditableLayer layer = new EditableLayer(localAct.getApplicationContext());
            layer.setBitmap(localAct.stickerBitmap);
            layer.setView(layer);
            // Post-increment gives this layer the current frameMode value as its id and advances
            // the counter for the next layer.
            layer.setViewId(localAct.frameMode++);
            layer.setViewIdFrameNo(localAct.selectedPosition);
            System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%" + " sticker adding");
            OperationListener deleteListener = new OperationListener(localAct, layer, 15);
            layer.setOperationListener(deleteListener);
            // MATCH_PARENT in both directions makes the layer cover the whole root layout.
            RelativeLayout.LayoutParams options = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            HeartFrames.framesRootLayout.addView(layer, options);
            localAct.imageList.add(layer);
            // The previously selected layer is taken out of edit mode so only the new one is
            // editable.
            EditableLayer selEditor = HeartFrames.stickerEditor;
            if (selEditor != null) {
                selEditor.setInEdit(false);
            }

            HeartFrames.stickerEditor = layer;
            layer.setInEdit(true);
            localAct.pageIndex++;
        }
    }
}
