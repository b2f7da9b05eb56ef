/* Stand-in for a Material components internal, for a library branch of app.heart.listeners.ClickDispatcher: TextInputLayout's clear-text end icon. */
package endicon;

import android.widget.EditText;

public class ClearTextDelegate {

    public EditText editText;

    public void refreshClearIcon() {
    }
}
