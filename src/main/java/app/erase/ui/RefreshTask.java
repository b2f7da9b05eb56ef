package app.erase.ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Pushes a snapshot of the eraser's bitmap onto its undo list (strokes) as a Base64 PNG, the form
 * UndoClick and RedoClick decode. A new snapshot empties the redo list; the undo list keeps the
 * last maxStep snapshots.
 */
public final class RefreshTask extends AsyncTask<Void, Void, String> {
    public final EraseView view;
    public Bitmap source;

    public RefreshTask(EraseView view) {
        this.view = view;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Read on the background thread and kept so onPostExecute can tell whether workBitmap was
        // replaced in the meantime.
        source = view.workBitmap;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value, so an undo restores exact pixels.
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        return Base64.encodeToString(png.toByteArray(), Base64.DEFAULT);
    }

    @Override
    protected void onPostExecute(String snapshot) {
        // A colour removal replaces the bitmap after starting this task; the snapshot is then
        // taken again from the new one.
        if (source != view.workBitmap) {
            new RefreshTask(view).execute();
            return;
        }
        view.strokes.add(snapshot);
        view.undoneStrokes.clear();
        // A maxStep of 0 or less means no limit. For example, with maxStep 10 and 11 snapshots,
        // the oldest one is dropped.
        while (view.maxStep > 0 && view.strokes.size() > view.maxStep) {
            view.strokes.remove(0);
        }
    }
}
