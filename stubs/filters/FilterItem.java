/* Stand-in for the photo-filter library's thumbnail item (not served): a thumbnail and the Filter it shows. */
package filters;

import android.graphics.Bitmap;

public class FilterItem {

    public Bitmap bitmap;
    public Filter filter;
}
