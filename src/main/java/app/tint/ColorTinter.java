package app.tint;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The app's small static helpers: tinting a view from a colour resource and joining strings.
 */
public final class ColorTinter {

    /**
     * Sets the text colour of a label from a colour resource.
     */
    public static void tint(Context context, int colorRes, TextView view) {
        // ContextCompat resolves the colour against the context's theme where the platform
        // supports it.
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * Sets the colour filter of an icon from a colour resource.
     */
    public static void tint(Context context, int colorRes, ImageView view) {
        // setColorFilter(int) uses SRC_ATOP, so the icon keeps its shape and takes the colour.
        view.setColorFilter(ContextCompat.getColor(context, colorRes));
    }

    /**
     * Joins the parts in order, e.g. ("sticker_", 3) gives "sticker_3".
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // append(Object) writes a null part as "null". No parts give an empty string.
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * Completion hook of a library-internal task (TaskRunnable case 8). Nothing in the app waits on
     * it, so there is nothing to do.
     */
    public static void finishTask(Object task) {
    }
}
