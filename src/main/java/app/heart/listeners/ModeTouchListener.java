/*
 * Touch handler for the frames screen whose mode picks one of three behaviors. Every mode first
 * takes the static image and sticker editors out of edit mode when they exist. Mode 0 stops there.
 * Mode 1 sets isFirstLaunch to true and isAdShown to false, and any other mode sets them the other
 * way round. Modes other than 0 then dim the frame image to alpha 155 on press and restore 255 on
 * release. Each path returns true, so every event is consumed.
 */
package app.heart.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartFrames;

import stickers.EditableLayer;
import stickers.EditableOverlay;

public final class ModeTouchListener implements View.OnTouchListener {

    public final HeartFrames frames;
    public final int mode;

    public ModeTouchListener(HeartFrames frames, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                this.frames = frames;
                break;
            case 1:
                this.frames = frames;
                break;
            default:
                this.frames = frames;
                break;

        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: {
                EditableOverlay overlay = HeartFrames.imageEditor;
                if (overlay != null)
                    overlay.setInEdit(false);

                EditableLayer editor = HeartFrames.stickerEditor;
                if (editor != null)
                    editor.setInEdit(false);

                // Consumed without touching the frame image or the activity's flags.
                return true;
            }
            case 1: {
                frames.isFirstLaunch = true;
                frames.isAdShown = false;

                EditableOverlay overlay = HeartFrames.imageEditor;
                if (overlay != null)
                    overlay.setInEdit(false);

                EditableLayer editor = HeartFrames.stickerEditor;
                if (editor != null)
                    editor.setInEdit(false);

                try {
                    int action = event.getAction();
                    int maskedAction = event.getActionMasked();

                    // For a single-pointer press, the action and its masked value are both
                    // ACTION_DOWN (0), and for a release both are ACTION_UP (1), so the AND keeps
                    // them. A move gives 2 and a secondary pointer press gives 5, both of which
                    // fall to default and change nothing.
                    switch (action & maskedAction) {
                        case MotionEvent.ACTION_DOWN:
                            // ImageView's int setAlpha takes 0 to 255, so 155 leaves the frame
                            // about 61 percent opaque while pressed.
                            frames.layoutBinding.frameImageView.setAlpha(155);
                            break;
                        case MotionEvent.ACTION_UP:
                            // Falls through to the empty default, which has the same effect as a
                            // break.
                            frames.layoutBinding.frameImageView.setAlpha(255);
                        default:
                            break;
                    }
                } catch (Exception e) {
                }
                break;
            }
            default: {
                frames.isFirstLaunch = false;
                frames.isAdShown = true;

                EditableOverlay overlay = HeartFrames.imageEditor;
                if (overlay != null)
                    overlay.setInEdit(false);

                EditableLayer editor = HeartFrames.stickerEditor;
                if (editor != null)
                    editor.setInEdit(false);

                try {
                    int action = event.getAction();
                    int maskedAction = event.getActionMasked();

                    switch (action & maskedAction) {
                        case MotionEvent.ACTION_DOWN:
                            frames.layoutBinding.frameImageView.setAlpha(155);
                            break;
                        case MotionEvent.ACTION_UP:
                            frames.layoutBinding.frameImageView.setAlpha(255);
                        default:
                            break;
                    }
                } catch (Exception e) {
                }

            }
            break;
        }

        return true;
    }
}
