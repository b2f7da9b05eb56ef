/* Stand-in for appcompat's ActionMode.Callback as the R8-renamed copy names it. */
package actionmode;

import android.view.MenuItem;

import androidx.appcompat.view.menu.p_2;

public interface ActionCallback {

    boolean onCreateActionMode2(SupportActionMode mode, p_2 menu);

    boolean onPrepareActionMode2(SupportActionMode mode, p_2 menu);

    boolean onActionItemClicked2(SupportActionMode mode, MenuItem item);

    void onDestroyActionMode2(SupportActionMode mode);
}
