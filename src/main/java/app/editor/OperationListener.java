package app.editor;

import android.view.View;
import android.view.ViewGroup;

import com.dalladex.myheart.HeartActivities.FilterScreen;
import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.HeartActivities.HeartMaskBlend;

import app.heart.listeners.FilterScreenAddClickListener;
import app.overlay.StickerView;
import app.tasks.TaskRunnable;
import stickers.EditableLayer;
import stickers.EditableOverlay;

/**
 * The callbacks of one sticker; kind names its screen. 14: a FilterScreen text sticker (host is the
 * FilterScreenAddClickListener that made it). 15: a HeartFrames picture sticker. 16: the HeartFrames
 * person cut-out. 17: a HeartMaskBlend blend sticker. 18: a HeartMaskBlend picture sticker. A screen
 * takes six stickers of a kind, so a delete gives the slot back.
 */
public final class OperationListener {
    public final Object host;
    public final View view;
    public final int kind;

    public OperationListener(Object host, View view, int kind) {
        this.host = host;
        this.view = view;
        this.kind = kind;
    }

    /** The delete handle: the sticker leaves its parent, its screen's list and its count. */
    public void onDeleteClick() {
        ((ViewGroup) view.getParent()).removeView(view);
        // The view leaves its parent first, for every kind. It must still have a parent, or the
        // removal throws.
        switch (kind) {
            case 14: {
                FilterScreen screen = ((FilterScreenAddClickListener) host).activity;
                // Each text-sticker delete lowers counter by one, giving back a slot under the
                // six-sticker limit.
                screen.counter--;
                // The text tools act on textEditor; without it they ask for a text again.
                if (screen.textEditor == view) {
                    screen.textEditor = null;
                    screen.hideOptionPanels();
                    screen.resetToolButtons();
                }
                return;
            }
            // Picture stickers are counted in pageIndex and cut-outs in selectedIndex. Both kinds
            // sit in imageList.
            case 15:
                ((HeartFrames) host).imageList.remove(view);
                ((HeartFrames) host).pageIndex--;
                return;
            case 16:
                ((HeartFrames) host).imageList.remove(view);
                ((HeartFrames) host).selectedIndex--;
                return;
            // Blend stickers are counted in maskLayerCount. Picture stickers (18 and any other
            // kind) are counted in stickerCount.
            case 17:
                ((HeartMaskBlend) host).itemList.remove(view);
                ((HeartMaskBlend) host).maskLayerCount--;
                return;
            default:
                ((HeartMaskBlend) host).itemList.remove(view);
                ((HeartMaskBlend) host).stickerCount--;
        }
    }

    /** A touch on the sticker: it becomes its screen's current one, the only one in edit. */
    public void onSelect() {
        switch (kind) {
            case 14: {
                FilterScreen screen = ((FilterScreenAddClickListener) host).activity;
                StickerView sticker = (StickerView) view;
                // Only one text sticker shows its controls: the previous one is hidden before the
                // touched one takes over.
                if (screen.textEditor != null) {
                    screen.textEditor.setControlItemsHidden(true);
                }
                screen.textEditor = sticker;
                sticker.setControlItemsHidden(false);
                // The shadow colours apply selectedIndex as the width, so it follows the sticker.
                screen.selectedIndex = sticker.getShadowWidth();
                screen.textshadowSeekBar.setProgress(screen.selectedIndex);
                screen.updateStyleButtons();
                return;
            }
            case 15:
            case 16:
                // Both HeartFrames editors leave edit mode whichever kind is touched, so only the
                // touched view ends in edit.
                if (HeartFrames.stickerEditor != null) {
                    HeartFrames.stickerEditor.setInEdit(false);
                }
                if (HeartFrames.imageEditor != null) {
                    HeartFrames.imageEditor.setInEdit(false);
                }
                if (kind == 15) {
                    HeartFrames.stickerEditor = (EditableLayer) view;
                } else {
                    HeartFrames.imageEditor = (EditableOverlay) view;
                }
                // Kinds other than 14 reach the setInEdit(true) after the switch, so their view
                // must also be an EditableLayer.
                break;
            default: {
                HeartMaskBlend blend = (HeartMaskBlend) host;
                if (blend.activeMaskLayer != null) {
                    blend.activeMaskLayer.setInEdit(false);
                }
                if (blend.activeSticker != null) {
                    blend.activeSticker.setInEdit(false);
                }
                // Both active layers were taken out of edit above, so at most one of the two is in
                // edit afterwards.
                if (kind == 17) {
                    blend.activeMaskLayer = (EditableLayer) view;
                } else {
                    blend.activeSticker = (EditableLayer) view;
                }
            }
        }
        ((EditableLayer) view).setInEdit(true);
    }

    /**
     * The edit handle, which only the text sticker (14) and the cut-out (16) have: the text goes to
     * the edit dialog; the cut-out goes to EraseImage, which restores from the original photo written
     * beside it (temp_img_org.png). TaskRunnable 19 writes the cut-out and starts the eraser.
     */
    public void onEdit() {
        // Every kind but 14 is handled as the HeartFrames cut-out, and host must then be a
        // HeartFrames.
        if (kind == 14) {
            ((FilterScreenAddClickListener) host).activity.overlayManager.edit((StickerView) view);
            return;
        }
        HeartFrames frames = (HeartFrames) host;
        // The cut-out being edited becomes imageEditor even if it was not touched before.
        HeartFrames.imageEditor = (EditableOverlay) view;
        // The original photo is written before the delayed task runs, so it exists when the eraser
        // needs it.
        String dir = HeartFrames.saveBitmapToDir(frames, frames.originalBitmap);
        frames.progressDialog.show();
        // Task 19 runs 500 ms later on frames.handler, after the dialog is shown, and receives the
        // directory written above.
        frames.handler.postDelayed(new TaskRunnable(this, 19, dir), 500);
    }
}
