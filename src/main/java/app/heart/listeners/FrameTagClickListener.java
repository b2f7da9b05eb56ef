/*
 * Selects a frame when its thumbnail is tapped. The thumbnail's tag gives the frame number, the
 * previous thumbnail loses its highlight and the tapped one gains it. The matching drawable is
 * then decoded, scaled and shown in the frame image view.
 */
package app.heart.listeners;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.R;

import app.tint.ColorTinter;

// Frame selection by the tag of the clicked frame thumbnail
public final class FrameTagClickListener implements View.OnClickListener {

    public final HeartFrames frames;

    public FrameTagClickListener(HeartFrames frames) {
        this.frames = frames;
    }

    @Override
    public void onClick(View it) {
        ImageView frameImage = (ImageView) it;
        // The tag must hold a decimal integer string; a missing tag throws on toString, and a
        // non-number throws NumberFormatException.
        int index = Integer.parseInt(frameImage.getTag().toString());
        System.out.println("########## index " + index);

        // firstFrameView keeps the highlighted thumbnail between taps and is null before the first
        // tap.
        if (frames.firstFrameView != null) {
            frames.firstFrameView.setBackgroundResource(0);
        }

        frames.firstFrameView = frameImage;
        frameImage.setBackgroundResource(R.drawable.privacy_policy);
        frames.selectedPosition = index;

        int resourceId;
        // The prefix depends on the category: single_ for single and frame_ for any other
        // category; ColorTinter.concat combines it with the tag. getIdentifier returns 0 when no
        // such drawable exists.
        if (frames.category.equals("single")) {
            resourceId = frames.getResources().getIdentifier(ColorTinter.concat("single_", index), "drawable", frames.getPackageName());
        } else {
            resourceId = frames.getResources().getIdentifier(ColorTinter.concat("frame_", index), "drawable", frames.getPackageName());
        }
        frames.stickerBitmap = BitmapFactory.decodeResource(frames.getResources(), resourceId);
        // screenWidth is passed as both target dimensions, so every frame is asked for as a square
        // at full screen width, whatever its source size.
        frames.stickerBitmap = frames.scaleBitmap(frames.stickerBitmap, frames.screenWidth, frames.screenWidth);
        frames.layoutBinding.frameImageView.setImageBitmap(frames.stickerBitmap);
    }
}
