/* Stand-in for a Material components internal, for a library branch of app.heart.listeners.ClickDispatcher: TextInputLayout's dropdown-menu end icon. */
package endicon;

public class DropdownDelegate {

    public void toggleDropdown() {
    }
}
