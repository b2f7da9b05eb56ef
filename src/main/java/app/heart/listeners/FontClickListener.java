/*
 * Applies the font at the tapped view's tag index. It loads the asset "fonts/" plus the name taken
 * from textFonts, sets it on the text editor, records it as currentTypeFont, and tints the bold
 * button blue or gray depending on the editor's getFonttype().
 */
package app.heart.listeners;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.dalladex.myheart.HeartActivities.FilterScreen;
import com.dalladex.myheart.R;

import app.tint.ColorTinter;

public final class FontClickListener implements View.OnClickListener {
    public final FilterScreen screen;

    public FontClickListener(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        TextView textView = (TextView) view;
        // The tag must parse to an index inside textFonts, and textEditor is used without a null
        // check, so text has to exist before a font is picked.
        int index = Integer.parseInt(textView.getTag().toString());
        System.out.println("########## index " + index);
        FilterScreen fss = screen;
        Typeface typeface = Typeface.createFromAsset(fss.getAssets(), "fonts/" + ((String) fss.textFonts.get(index)));
        fss.textEditor.setFontTypeFace(typeface);
        // The value is read back from the editor instead of using the local typeface, so it holds
        // whatever the editor kept.
        fss.currentTypeFont = fss.textEditor.getFontTypeFace();
        if (fss.textEditor.getFonttype()) {
            ColorTinter.tint(fss, R.color.blue_color, fss.boldKeyboard);
        } else {
            ColorTinter.tint(fss, R.color.dark_gray, fss.boldKeyboard);
        }
    }
}
