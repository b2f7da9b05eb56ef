package helpers;

import android.view.View;

/**
 * Looks up a view of an inflated layout for the view bindings.
 */
public final class ViewFinder {

    /**
     * Returns the view with the given id in the tree under root, or null if the layout has none.
     */
    public static View find(int id, View root) {
        // Root itself is checked too, so find(root.getId(), root) returns root.
        return root.findViewById(id);
    }
}
