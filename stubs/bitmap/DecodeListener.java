/* Stand-in for a Glide internal in the library copy: Downsampler.DecodeCallbacks. */
package bitmap;

import android.graphics.Bitmap;

import recycle.BitmapStore;

public interface DecodeListener {

    void onBitmapReady(Bitmap bitmap, BitmapStore pool);
}
