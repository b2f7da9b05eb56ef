/* Stand-in for appcompat's ActionMode as the library copy names it. */
package actionmode;

public abstract class SupportActionMode extends androidx.appcompat.view.ActionMode {
}
