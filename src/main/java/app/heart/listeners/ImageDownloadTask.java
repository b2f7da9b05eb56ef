/*
 * Runs one of two background jobs chosen by the constructor. The MainActivity constructors fetch
 * an image from a URL. On the UI thread they then collapse the activity's gif layout, scale the
 * bitmap to a quarter of the screen in each direction and set it on the given button. The
 * ShareImage constructor deletes a file and asks the media scanner to rescan the given URI's path;
 * its onPostExecute only calls the superclass.
 */
package app.heart.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageButton;

import com.dalladex.myheart.HeartActivities.MainActivity;
import com.dalladex.myheart.HeartActivities.ShareImage;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

//asynctask to download the image given by url in background, or to delete a file and rescan its path.
public final class ImageDownloadTask extends AsyncTask {

    public final AppCompatActivity activity;
    /**
     * A String URL in mode 0 and a Uri in mode 1; doInBackground casts it back according to mode.
     */
    public final Comparable source;
    /**
     * An ImageButton in mode 0 and a File in mode 1.
     */
    public final Object target;
    /**
     * 0 downloads; 1, set only by the ShareImage constructor, deletes and rescans.
     */
    public int mode = 0;

    public ImageDownloadTask(MainActivity activity, String source, ImageButton target) {
        this.activity = activity;
        this.source = source;
        this.target = target;
    }

    public ImageDownloadTask(MainActivity activity, String source, ImageButton target, int mode) {
        this(activity, source, target);
        this.mode = 0;
    }

    public ImageDownloadTask(ShareImage shareActivity, Uri uri, File destination) {
        this.mode = 1;
        this.activity = shareActivity;
        this.source = uri;
        this.target = destination;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0: {
                Bitmap bitmap = null;


                try {
                    URL url = new URL((String) this.source);
                    // Any failure, including a bad URL or an undecodable stream, yields a null
                    // bitmap. The stream is closed after decoding, which frees the connection.
                    try (InputStream in = url.openConnection().getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } catch (Exception e) {

                }

                // May be null; onPostExecute still collapses the gif layout in that case.
                return bitmap;
            }
            default: {
                // The scan is given the URI's string form, not the File's path.
                String path = ((Uri) this.source).toString();
                System.out.println("file not Deleted :");
                ((File) this.target).delete();
                // A second delete is tried only when the file still exists after the first.
                if (((File) this.target).exists()) {
                    ((File) this.target).delete();
                    System.out.println("file not Deleted ,started:");
                }
                // The MIME type array and the callback are both null, so nothing reports when the
                // scan ends.
                MediaScannerConnection.scanFile(this.activity, new String[]{path}, null, null);

                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0: {
                Bitmap bitmap = (Bitmap) result;
                super.onPostExecute(bitmap);

                AppCompatActivity activity = this.activity;
                ((MainActivity) activity).gifLayout.getLayoutParams().height = 0;

                try {
                    // On a 1080 by 1920 screen the requested size is 270 by 480; any exception
                    // leaves the button unchanged.
                    Bitmap scaled = ((MainActivity) this.activity).scaleBitmap(bitmap, ((MainActivity) this.activity).screenWidth / 4, ((MainActivity) this.activity).screenHeight / 4);
                    ((ImageButton) this.target).setImageBitmap(scaled);
                } catch (Exception e) {
                }
                break;
            }
            default:
                super.onPostExecute(result);
                break;
        }
    }
}
