/* Stand-in for a Material components internal, for a library branch of app.heart.listeners.ClickDispatcher: TextInputLayout's password-toggle end icon. */
package endicon;

import android.widget.EditText;

public class PasswordToggleDelegate {

    public EditText textView;

    public void refreshToggleIcon() {
    }
}
