package app.overlay;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalladex.myheart.R;

/**
 * A text sticker on FilterScreen: the text over its frame and handles (OverlayItemView), with the
 * style the text tools set. The handles and the frame are added by FilterScreenAddClickListener.
 */
public final class StickerView extends OverlayItemView {
    /**
     * Lower bound in pixels for width and height when resizing with the scale handle.
     */
    public int minSize;
    /**
     * Raw screen coordinates of the last touch; -1 means no drag or handle gesture is in progress.
     */
    public float anchorX, anchorY, scaleAnchorX, scaleAnchorY;
    public int gravity;
    public boolean inEdit;
    /**
     * The last values passed to applyShadow.
     */
    public int shadowColor, shadowWidth;
    public TextView textView;
    public Typeface typeface = Typeface.DEFAULT;
    public Typeface fontTypeface = Typeface.DEFAULT;
    public boolean bold;
    /** 0 while the text is underlined, 1 while it is not (what FilterScreen reads). */
    public int underlineFind = 1;
    /** 1 right, 2 centre, 3 left, 0 none (FilterScreen's codes). */
    public int alignment;

    public StickerView(Context context) {
        super(context);
        textView = new TextView(context);
        // Centred until setText_Allignment changes it. The gravity field stays 0 until then.
        textView.setGravity(Gravity.CENTER);
    }

    @Override
    public View getMainView() {
        // This is the view OverlayItemView hosts as the sticker's content.
        return textView;
    }

    @Override
    public StickerView getCurrentTextView() {
        return this;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(float size) {
        textView.setTextSize(size);
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowWidth() {
        return shadowWidth;
    }

    /**
     * Keeps the current shadow colour.
     */
    public void setShadowWidth(int width) {
        applyShadow(width, shadowColor);
    }

    /** The width is the shadow's blur radius; 0 removes the shadow. */
    public void applyShadow(int width, int color) {
        shadowWidth = width;
        shadowColor = color;
        textView.setShadowLayer(width, 0f, 0f, color);
    }

    public int getAllignmentIntValue() {
        return alignment;
    }

    /**
     * Stores the code only. The text's gravity is changed separately, by setText_Allignment.
     */
    public void setAllignmentIntValue(int value) {
        alignment = value;
    }

    public void setText_Allignment(int gravity) {
        this.gravity = gravity;
        textView.setGravity(gravity);
    }

    public Typeface getTypefaceFonts() {
        return typeface;
    }

    public Typeface getFontTypeFace() {
        return fontTypeface;
    }

    /** A new font keeps the text's bold setting. */
    public void setFontTypeFace(Typeface font) {
        fontTypeface = font;
        typeface = font;
        // Both font fields are set together, so getTypefaceFonts and getFontTypeFace report the
        // same font after this.
        textView.setTypeface(font, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public int getUnderlineFind() {
        return underlineFind;
    }

    /** Whether the text shows bold, by the bold button or by a bold font. */
    public boolean getFonttype() {
        return bold || fontTypeface.isBold();
    }

    public boolean getBold() {
        return bold;
    }

    /** Toggles the underline and tints its button to match. */
    public void setUnderline(ImageButton button) {
        if (underlineFind == 0) {
            underlineFind = 1;
            // Clears only the underline bit and keeps any other paint flags.
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            button.setColorFilter(getResources().getColor(R.color.dark_gray));
        } else {
            underlineFind = 0;
            // ORs the bit in, so other paint flags survive.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            button.setColorFilter(getResources().getColor(R.color.blue_color));
        }
    }
}
