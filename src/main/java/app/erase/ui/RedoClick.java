/*
 * Highlights the redo button. If undoneStrokes has entries, it pops the newest, appends it to
 * strokes, decodes it as the view's new source bitmap and redraws. Whether or not anything was
 * redone, TaskRunnable code 14 runs after 300 ms.
 */
package app.erase.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.util.Base64;
import android.view.View;

import com.dalladex.myheart.EraserPerson.EraseImage;

import app.tasks.TaskRunnable;

import java.io.PrintStream;
import java.util.ArrayList;

/**
 * Redoes the last undone step: moves the latest entry of the redo list back
 * to the undo list and restores it.
 */
public final class RedoClick implements View.OnClickListener {

    public final EraseImage eraseImage;

    public RedoClick(EraseImage eraseImage) {
        this.eraseImage = eraseImage;
    }

    @Override
    public void onClick(View v) {
        eraseImage.setUndoHighlight(v, true);
        EraseView eraserView = eraseImage.eraserView;
        PrintStream out = System.out;
        ArrayList redoList = eraserView.undoneStrokes;
        out.println("%%%%%% AutoErase_redo.size() " + redoList.size());
        // An empty redo list skips the restore, but the delayed task below is still posted.
        if (redoList.size() > 0) {
            // For example, with 3 undone states, index 2 is removed, leaving 2, and that state
            // becomes the newest entry of strokes, so a later undo can take it back.
            String state = (String) redoList.remove(redoList.size() - 1);
            out.println("%%%%%% AutoErase_redo.size()-1  ==  " + redoList.size());
            eraserView.strokes.add(state);
            // This log line prints one less than the new size of the redo list.
            out.println("%%%%%% AutoErase_redo.size()-1 show ==  " + (redoList.size() - 1));
            // saved states are Base64-encoded bitmaps
            Bitmap bitmap;
            try {
                byte[] bytes = Base64.decode(state, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (Exception e) {
                // An invalid Base64 string makes decode throw; the exception is swallowed and the
                // source becomes null. decodeByteArray itself returns null for bytes it cannot
                // decode.
                e.getMessage();
                bitmap = null;
            }
            eraserView.sourceBitmap = bitmap;
            // Clearing the Xfermode makes the stroke paint draw normally before the work bitmap is
            // rebuilt from the new source.
            eraserView.strokePaint.setXfermode(null);
            eraserView.resetWorkBitmap();
            Paint paint = eraserView.bitmapPaint;
            // Full alpha, so the restored bitmap is drawn without fading.
            paint.setAlpha(255);
            eraserView.workCanvas.drawBitmap(eraserView.workBitmap, 0.0F, 0.0F, paint);
            eraserView.invalidate();
        }
        eraseImage.handler.postDelayed(new TaskRunnable(this, 14, v), 300L);
    }
}
