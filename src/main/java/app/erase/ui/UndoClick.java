/*
 * Highlights the undo button. If strokes holds at least two states, it moves the newest to
 * undoneStrokes, decodes the one before it as the view's source bitmap and redraws. TaskRunnable
 * code 13 runs after 300 ms in every case.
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
 * Undoes the last erase step: moves the latest saved state to the redo list
 * and restores the state saved before it.
 */
public final class UndoClick implements View.OnClickListener {

    public final EraseImage eraseImage;

    public UndoClick(EraseImage eraseImage) {
        this.eraseImage = eraseImage;
    }

    @Override
    public void onClick(View v) {
        eraseImage.setUndoHighlight(v, true);
        EraseView eraserView = eraseImage.eraserView;
        PrintStream out = System.out;
        ArrayList undoList = eraserView.strokes;
        out.println("%%%%%% AutoErase_undo.size() " + undoList.size());
        // At least two states are required, so the first entry stays as the base and is never
        // undone. For example, with 3 states the third moves to undoneStrokes, and the second, now
        // last, is decoded and shown.
        if (undoList.size() > 1) {
            String state = (String) undoList.remove(undoList.size() - 1);
            out.println("%%%%%% AutoErase_undo.size()-1  ==  " + undoList.size());
            // Pushing onto undoneStrokes is what lets RedoClick restore this state later.
            eraserView.undoneStrokes.add(state);
            if (undoList.size() > 0) {
                String previous = (String) undoList.get(undoList.size() - 1);
                out.println("%%%%%% AutoErase_undo.size()-1 show  ==  " + (undoList.size() - 1));
                // saved states are Base64-encoded bitmaps
                Bitmap bitmap;
                try {
                    byte[] bytes = Base64.decode(previous, Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                } catch (Exception e) {
                    // An invalid Base64 string makes decode throw; the exception is swallowed and
                    // the source becomes null.
                    e.getMessage();
                    bitmap = null;
                }
                eraserView.sourceBitmap = bitmap;
                // Clearing the Xfermode makes the stroke paint draw normally before the work
                // bitmap is rebuilt from the restored source.
                eraserView.strokePaint.setXfermode(null);
                eraserView.resetWorkBitmap();
                Paint paint = eraserView.bitmapPaint;
                paint.setAlpha(255);
                eraserView.workCanvas.drawBitmap(eraserView.workBitmap, 0.0F, 0.0F, paint);
                eraserView.invalidate();
            }
        }
        // Posted even when nothing could be undone.
        eraseImage.handler.postDelayed(new TaskRunnable(this, 13, v), 300L);
    }
}
