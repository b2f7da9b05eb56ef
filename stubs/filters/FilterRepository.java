/* Stand-in for the photo-filter library's thumbnails manager (not served): a queue of thumbnail items, each given its filter on load. */
package filters;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class FilterRepository {

    public static final List<FilterItem> items = new ArrayList<>();

    public static void reset() {
        items.clear();
    }

    /**
     * Applies each queued item's filter to a mutable copy of its thumbnail and returns the items in queue
     * order. The thumbnails are already fitted, so the working bitmap's width and height are not needed.
     */
    public static ArrayList<FilterItem> load(int width, int height) {
        ArrayList<FilterItem> loaded = new ArrayList<>();
        for (FilterItem item : items) {
            item.bitmap = item.filter.apply(item.bitmap.copy(Bitmap.Config.ARGB_8888, true));
            loaded.add(item);
        }
        return loaded;
    }
}
