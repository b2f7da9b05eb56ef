/* Stand-in for appcompat's ActionMode.Callback as the library copy names it. */
package actionmode;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface ActionCallback {

    boolean onCreateActionMode(SupportActionMode mode, MenuBuilder menu);

    boolean onPrepareActionMode(SupportActionMode mode, MenuBuilder menu);

    boolean onActionItemClicked(SupportActionMode mode, MenuItem item);

    void onDestroyActionMode(SupportActionMode mode);
}
