/* Stand-in for a Material components internal in the R8-renamed copy, for a library branch of app.heart.listeners.ClickDispatcher: TextInputLayout's dropdown-menu end icon. */
package endicon;

public class DropdownDelegate {

    public void toggleDropdown() {
    }
}
