package async;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide bitmap target with the steps of a background task: onPreExecute when the load starts,
 * then, once the bitmap is ready, doInBackground followed by onPostExecute with the bitmap.
 */
public abstract class TaskCallback extends CustomTarget<Bitmap> {

    public abstract void onPreExecute();

    /**
     * Work to do before the result is shown; a subclass with no such work keeps this one.
     */
    public void doInBackground() {
    }

    public abstract void onPostExecute(Object result);

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Runs at each load start, before any result arrives.
        onPreExecute();
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Despite its name, doInBackground runs here on Glide's callback thread, the main thread,
        // right before onPostExecute.
        doInBackground();
        onPostExecute(resource);
    }

    /**
     * The subclasses show a copy of the bitmap, so nothing here still refers to the cleared one.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
