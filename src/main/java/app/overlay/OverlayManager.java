package app.overlay;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * FilterScreen's dialog that edits the text of a text sticker: a text field and a Done button.
 * OverlayFocusTask brings up the keyboard when it shows.
 */
public final class OverlayManager extends Dialog implements View.OnClickListener {
    public final EditText inputField;
    /**
     * Null until the first show fetches it. It is then kept for later shows.
     */
    public InputMethodManager inputMethodManager;
    public StickerView sticker;

    public OverlayManager(Context context) {
        super(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        inputField = new EditText(context);
        Button done = new Button(context);
        done.setText("Done");
        done.setOnClickListener(this);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(inputField, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(done, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(layout);
        setOnShowListener(new OverlayFocusTask(this));
    }

    /**
     * Loads the sticker's current text with the cursor at its end, and keeps the sticker for Done.
     */
    public void edit(StickerView sticker) {
        this.sticker = sticker;
        inputField.setText(sticker.textView.getText());
        inputField.setSelection(inputField.length());
        show();
    }

    /** Done: the sticker takes the text and the keyboard goes. */
    @Override
    public void onClick(View v) {
        // Precondition: edit has set sticker before the dialog was shown.
        sticker.setText(inputField.getText().toString());
        // Null if the keyboard was never fetched, and then there is nothing to hide.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
        }
        dismiss();
    }
}
