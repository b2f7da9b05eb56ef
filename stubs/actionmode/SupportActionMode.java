/* Stand-in for appcompat's ActionMode as the R8-renamed copy names it. */
package actionmode;

public abstract class SupportActionMode extends androidx.appcompat.view.ActionMode {
}
