/*
 * Runs one of several small deferred jobs, chosen by the integer kind given at construction and
 * applied to the target object stored with it. run() switches on kind. Kinds 0 to 28 each cast the
 * target to the type their branch expects and act on it; every other kind goes to the default
 * branch. The branches cover back-press handling, list auto-scroll steps, database invalidation
 * checks, delegated worker startup, UI colour resets and crop hand-offs, soft-keyboard focus,
 * reference-queue cleanup and ad listener callbacks. Kind 5 is the only branch that calls
 * queryInvalidatedTables(), and it calls it while holding the tracker's read lock.
 */
package app.task;

import a5.AdLoaderStub;
import a5.InitializationStub;
import a5.WrappingAdLoaderStub;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ListViewCompat;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.heart.listeners.BlueFadeClickListener;
import app.heart.listeners.ButtonHighlightClickListener;
import app.heart.listeners.ColorFadeClickListener;
import app.heart.listeners.EffectSelectClickListener;
import app.heart.listeners.FrameSelectClickListener;
import app.heart.listeners.GalleryTabClickListener;
import app.heart.listeners.MainButtonClickListener;
import app.heart.listeners.MaskBlendClickListener;
import app.heart.listeners.MaskLoadClickListener;
import app.heart.listeners.ResetFramesClickListener;
import app.heart.listeners.ResetTextColorClickListener;
import app.overlay.OverlayFocusTask;
import app.tasks.TaskRunnable;

import filters.Filter;
import filters.FilterItem;
import filters.FilterRepository;
import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.HeartActivities.HeartMaskBlend;
import com.dalladex.myheart.HeartActivities.MainActivity;
import com.dalladex.myheart.R;
import com.google.android.gms.internal.ads.InitializationStatusListener;
import com.google.android.gms.internal.ads.RewardedAdCallback;
import com.google.android.gms.internal.ads.rs;

import ads.ModeListener;
import touch.TouchListener;
import app.tint.ColorTinter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.Lock;

public final class DelayedAction implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 have their own case. Any other value, including
     * negative ones, falls to the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch works on. run() casts it to the type that branch expects, so
     * pairing a kind with an object of another type throws ClassCastException when the action
     * runs, not when it is built.
     */
    public final Object target;

    /**
     * Stores both values as they are, with no check that they match. A mismatch only shows up
     * later, in run().
     */
    public DelayedAction(int what, Object data) {
        this.kind = what;
        this.target = data;
    }

    /**
     * Collects the integer in column 0 of every log row flagged invalidated = 1. Repeated ids
     * collapse in the set, so rows 3, 3 and 5 give {3, 5}. Kind 5 calls this, and there the
     * database read lock is already held.
     */
    public final HashSet queryInvalidatedTables() {
        HashSet tables = new HashSet();
        Cursor cursor = ((l1.InvalidationTracker) this.target).c.g(new x7.SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                tables.add(Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            // The cursor is closed in finally, so it is released even if moveToNext or getInt
            // throws partway through the rows.
            cursor.close();
        }
        // f.k() is called only when at least one flagged row was read. An empty result leaves the
        // tracker's f untouched and returns the empty set.
        if (!tables.isEmpty()) {
            ((l1.InvalidationTracker) this.target).f.k();
        }
        return tables;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object newValue;
        HashSet hashSet = null;
        switch (this.kind) {
            // Calls the activity's super back-press handling. Two known failures are swallowed,
            // each matched by its exact message text. Any other IllegalStateException or
            // NullPointerException, or one of these types with different wording, is rethrown.
            case 0:
                try {
                    ComponentActivity.superOnBackPressed((ComponentActivity) this.target);
                    return;
                } catch (IllegalStateException e) {
                    // This message is the one raised when the back stack is changed after the
                    // state has been saved. Ignoring it makes the back press a no-op instead of a
                    // crash.
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e2) {
                    if (TextUtils.equals(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e2;
                }
            case 1:
                // Starts the drawable's animation, then invalidates it so the next frame is drawn
                // with the new state.
                h.DrawableContainer pulseDrawable = (h.DrawableContainer) this.target;
                pulseDrawable.animate(true);
                pulseDrawable.invalidateSelf();
                return;
            case 2:
                // One step of an auto-scroll loop. While w is set and the scroller has not passed
                // its stop window, the list is scrolled by a time-based delta and this same
                // runnable is posted again for the next animation frame.
                q0.ListViewAutoScrollHelper flingRunnable = (q0.ListViewAutoScrollHelper) this.target;
                if (flingRunnable.w) {
                    // When u is set, the scroller's timing fields are reset to the current
                    // animation time, with g set to -1, before the first step. u is cleared so the
                    // reset happens only once.
                    if (flingRunnable.u) {
                        flingRunnable.u = false;
                        q0.ClampedScroller scroller = flingRunnable.i;
                        scroller.getClass();
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scroller.e = currentAnimationTimeMillis;
                        scroller.g = -1L;
                        scroller.f = currentAnimationTimeMillis;
                        scroller.h = 0.5f;
                    }
                    q0.ClampedScroller scroller2 = flingRunnable.i;
                    long stopTime = scroller2.g;
                    // Continues while g is not positive, or the current time is still within g
                    // plus i, and l() also returns true. For example, with g = 1000 and i = 500
                    // the steps go on until time 1500.
                    if ((stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= stopTime + scroller2.i) && flingRunnable.l()) {
                        if (flingRunnable.v) {
                            flingRunnable.v = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The cancel event is sent once, when v is
                            // set, so the view drops any touch gesture already in progress. The
                            // event is recycled right after use.
                            MotionEvent cancel = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            flingRunnable.k.onTouchEvent(cancel);
                            cancel.recycle();
                        }
                        // f is zero only if the scroller was never started. Running a step in that
                        // state is treated as a programming error, not a silent skip.
                        if (scroller2.f == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float progress = scroller2.a(currentAnimationTimeMillis2);
                        long elapsed = currentAnimationTimeMillis2 - scroller2.f;
                        scroller2.f = currentAnimationTimeMillis2;
                        // The delta is elapsed × (4p − 4p²) × d, then truncated to int. The middle
                        // factor is 0 at p = 0 and p = 1 and peaks at 1 when p = 0.5. So 16 ms
                        // elapsed, p = 0.5 and d = 0.2 give 3.2, which scrolls 3 pixels.
                        ListViewCompat.scrollListBy(flingRunnable.y, (int) (elapsed * (progress * 4.0f + -4.0f * progress * progress) * scroller2.d));
                        View view = flingRunnable.k;
                        // Reposting this same instance keeps the loop going one frame at a time.
                        // The loop stops only through the branch below, which clears w.
                        ViewCompat.postOnAnimation(view, this);
                        return;
                    }
                    // Once the time window has passed or l() is false, w is cleared. The runnable
                    // is not reposted, so later runs return at once.
                    flingRunnable.w = false;
                }
                return;
            case 3:
                ((s0.ViewDragHelper) this.target).setDragState(s0.ViewDragHelper.STATE_IDLE);
                return;
            case 4:
                // pendingData is read and replaced by the sentinel NOT_SET while holding dataLock,
                // so each stored value is taken only once. setValue() is then called outside the lock.
                synchronized (((androidx.lifecycle.PendingLiveData) this.target).dataLock) {
                    newValue = ((androidx.lifecycle.PendingLiveData) this.target).pendingData;
                    ((androidx.lifecycle.PendingLiveData) this.target).pendingData = androidx.lifecycle.PendingLiveData.NOT_SET;
                }
                ((androidx.lifecycle.PendingLiveData) this.target).setValue(newValue);
                return;
            case 5:
                // The read lock is held across the checks and the query. Every return inside the
                // try still passes through finally, so the lock is always released.
                Lock readLock = ((l1.InvalidationTracker) this.target).c.h.readLock();
                try {
                    readLock.lock();
                    // compareAndSet(true, false) lets only one run consume a pending invalidation.
                    // A second run before d is set to true again returns here. The check is also
                    // skipped while a() is false or the database is in a transaction.
                    if (!((l1.InvalidationTracker) this.target).a() || !((l1.InvalidationTracker) this.target).d.compareAndSet(true, false)
                            || ((q1.FrameworkSQLiteDatabase) ((l1.InvalidationTracker) this.target).c.c.j()).i.inTransaction()) {
                        return;
                    }
                    // When c.f is set, the query runs on the writable database between a() and
                    // b(), with k() called only after the query succeeds. In the other case it
                    // runs directly.
                    if (((l1.InvalidationTracker) this.target).c.f) {
                        q1.FrameworkSQLiteDatabase writableDatabase = (q1.FrameworkSQLiteDatabase) ((l1.InvalidationTracker) this.target).c.c.j();
                        writableDatabase.a();
                        try {
                            hashSet = queryInvalidatedTables();
                            writableDatabase.k();
                        } finally {
                            writableDatabase.b();
                        }
                    } else {
                        hashSet = queryInvalidatedTables();
                    }
                } catch (IllegalStateException | SQLiteException e3) {
                    // On these exceptions hashSet stays null, so the observer step below is
                    // skipped for this run.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e3);
                } finally {
                    readLock.unlock();
                }
                // Observers are looked at only when at least one table id was read, and only while
                // holding the observer map's own monitor.
                if (hashSet != null && !hashSet.isEmpty()) {
                    SafeIterableMap observerMap = ((l1.InvalidationTracker) this.target).h;
                    synchronized (observerMap) {
                        Iterator it = ((l1.InvalidationTracker) this.target).h.iterator();
                        if (it.hasNext()) {
                            ((l1.ObserverWrapper) ((Map.Entry) it.next()).getValue()).getClass();
                            throw null;
                        }
                    }
                }
                return;
            case 6:
                // The result of doWork() is passed to n.j. Any Throwable from doWork, errors
                // included, goes to n.k instead, so exactly one of the two is called.
                try {
                    ((Worker) this.target).n.j(((Worker) this.target).doWork());
                    return;
                } catch (Throwable th2) {
                    ((Worker) this.target).n.k(th2);
                    return;
                }
            case 7:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                // The delegate worker's class name comes from the input data. A value that is
                // missing or not a String becomes null.
                Object value = constraintTrackingWorker.getInputData().a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                String workerClassName = value instanceof String ? (String) value : null;
                // Null and empty names both give Failure, logged at error level. A factory that
                // returns null below also gives Failure, but is logged at debug level.
                if (TextUtils.isEmpty(workerClassName)) {
                    w1.Logger.get().error(ConstraintTrackingWorker.s, "No worker to delegate to.");
                    constraintTrackingWorker.q.j(new w1.Failure());
                    return;
                }
                // The created delegate is kept in r. The catch block below relies on this field
                // for the delegate that threw.
                constraintTrackingWorker.r = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), workerClassName, constraintTrackingWorker.n);
                if (constraintTrackingWorker.r == null) {
                    w1.Logger.get().debug(ConstraintTrackingWorker.s, "No worker to delegate to.");
                    constraintTrackingWorker.q.j(new w1.Failure());
                    return;
                }
                // The work spec is looked up by this worker's id. If none is found, the same Failure
                // result is set as for a missing delegate.
                f2.WorkSpec workSpec = x1.WorkManagerImpl.getInstance(constraintTrackingWorker.getApplicationContext()).workDatabase.n().h(constraintTrackingWorker.getId().toString());
                if (workSpec == null) {
                    constraintTrackingWorker.q.j(new w1.Failure());
                    return;
                }
                b2.WorkConstraintsTracker workConstraintsTracker = new b2.WorkConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                workConstraintsTracker.replace(Collections.singletonList(workSpec));
                // When the constraints are not met, the result is Retry instead of Failure. The log
                // message calls this a retry request.
                if (!workConstraintsTracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
                    w1.Logger.get().debug(ConstraintTrackingWorker.s, String.format("Constraints not met for delegate %s. Requesting retry.", workerClassName));
                    constraintTrackingWorker.q.j(new w1.Retry());
                    return;
                }
                w1.Logger.get().debug(ConstraintTrackingWorker.s, String.format("Constraints met for delegate %s", workerClassName));
                try {
                    n7.ListenableFuture startWork = constraintTrackingWorker.r.startWork();
                    // TaskRunnable code 12 is attached to the returned n7.ListenableFuture and runs on the
                    // background executor.
                    startWork.a(new TaskRunnable(constraintTrackingWorker, 12, startWork), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                } catch (Throwable th3) {
                    w1.Logger logger = w1.Logger.get();
                    String str = ConstraintTrackingWorker.s;
                    logger.debug(str, String.format("Delegated worker %s threw exception in startWork.", workerClassName), th3);
                    // p is read under o. If it is set, the startWork failure leads to Retry (the
                    // retry path) instead of Failure.
                    synchronized (constraintTrackingWorker.o) {
                        if (constraintTrackingWorker.p) {
                            w1.Logger.get().debug(str, "Constraints were unmet, Retrying.");
                            constraintTrackingWorker.q.j(new w1.Retry());
                            return;
                        }
                        constraintTrackingWorker.q.j(new w1.Failure());
                        return;
                    }
                }
            case 8:
                // Sets the gallery frame icon's filter and tints its label text, both to
                // dark_gray.
                GalleryTabClickListener galleryTabClickListener = (GalleryTabClickListener) this.target;
                galleryTabClickListener.activity.layoutBinding.galleryFrame.setColorFilter(galleryTabClickListener.activity.getResources().getColor(R.color.dark_gray));
                HeartFrames heartFrames = galleryTabClickListener.activity;
                ColorTinter.tint(heartFrames, R.color.dark_gray, heartFrames.layoutBinding.galleryFrameText);
                return;
            case 9:
                FrameSelectClickListener frameSelectClickListener = (FrameSelectClickListener) this.target;
                // Tints the first frame view black.
                ColorTinter.tint(frameSelectClickListener.activity, R.color.black, frameSelectClickListener.activity.layoutBinding.firstFrame);
                return;
            case 10:
                ResetFramesClickListener resetFramesClickListener = (ResetFramesClickListener) this.target;
                // Tints the second frame view black.
                ColorTinter.tint(resetFramesClickListener.frames, R.color.black, resetFramesClickListener.frames.layoutBinding.secondFrame);
                return;
            case 11:
                ColorFadeClickListener colorFadeClickListener = (ColorFadeClickListener) this.target;
                // Sets the rotate button's text colour back to dark_gray.
                colorFadeClickListener.frames.layoutBinding.rotate.setTextColor(colorFadeClickListener.frames.getResources().getColor(R.color.dark_gray));
                return;
            case 12:
                // Finishes a crop. The crop layout is hidden and the cropped image goes to one
                // frame view, chosen by category "single", then isDualFrame, then isSwapped, in
                // that order of priority.
                ResetTextColorClickListener resetTextColorClickListener = (ResetTextColorClickListener) this.target;
                resetTextColorClickListener.frames.layoutBinding.done.setTextColor(resetTextColorClickListener.frames.getResources().getColor(R.color.dark_gray));
                resetTextColorClickListener.frames.cropLayout.setVisibility(View.INVISIBLE);
                // Only the "single" branch shows image1Layout and hides image2Layout. The dual and
                // swapped branches each show only their own layout and leave the other one as it
                // was.
                if (resetTextColorClickListener.frames.category.equals("single")) {
                    resetTextColorClickListener.frames.layoutBinding.firstFrameImageView.setImageBitmap(resetTextColorClickListener.frames.cropImageView.getCroppedImage());
                    resetTextColorClickListener.frames.layoutBinding.image1Layout.setVisibility(View.VISIBLE);
                    resetTextColorClickListener.frames.layoutBinding.image2Layout.setVisibility(View.GONE);
                    resetTextColorClickListener.frames.layoutBinding.firstFrameImageView.setOnTouchListener(new TouchListener());
                    return;
                } else if (resetTextColorClickListener.frames.isDualFrame) {
                    Bitmap croppedImage = resetTextColorClickListener.frames.cropImageView.getCroppedImage();
                    // The bitmap is scaled to half the screen width on each side using integer
                    // division. A width of 1080 gives 540 × 540, and 1081 also gives 540.
                    resetTextColorClickListener.frames.layoutBinding.firstFrameImageView.setImageBitmap(resetTextColorClickListener.frames.scaleBitmap(croppedImage, resetTextColorClickListener.frames.screenWidth / 2, resetTextColorClickListener.frames.screenWidth / 2));
                    resetTextColorClickListener.frames.layoutBinding.image1Layout.setVisibility(View.VISIBLE);
                    resetTextColorClickListener.frames.layoutBinding.firstFrameImageView.setOnTouchListener(new TouchListener());
                    return;
                } else if (resetTextColorClickListener.frames.isSwapped) {
                    Bitmap croppedImage2 = resetTextColorClickListener.frames.cropImageView.getCroppedImage();
                    resetTextColorClickListener.frames.layoutBinding.secondFrameImageView.setImageBitmap(resetTextColorClickListener.frames.scaleBitmap(croppedImage2, resetTextColorClickListener.frames.screenWidth / 2, resetTextColorClickListener.frames.screenWidth / 2));
                    resetTextColorClickListener.frames.layoutBinding.image2Layout.setVisibility(View.VISIBLE);
                    resetTextColorClickListener.frames.layoutBinding.secondFrameImageView.setOnTouchListener(new TouchListener());
                    return;
                } else {
                    // When none of the three conditions holds, the crop layout stays hidden and no
                    // frame view is updated.
                    return;
                }
            case 13:
                MaskLoadClickListener maskLoadClickListener = (MaskLoadClickListener) this.target;
                // Sets the gallery icon's filter and the heart text colour to dark_gray.
                maskLoadClickListener.blend.binding.gallery.setColorFilter(maskLoadClickListener.blend.getResources().getColor(R.color.dark_gray));
                maskLoadClickListener.blend.binding.heartText.setTextColor(maskLoadClickListener.blend.getResources().getColor(R.color.dark_gray));
                return;
            case 14:
                ((EffectSelectClickListener) this.target).blend.progressDialog.dismiss();
                return;
            case 15:
                HeartMaskBlend heartMaskBlend = (HeartMaskBlend) this.target;
                // Hides the fullscreen ad layout and passes the activity to
                // ModeListener.instance.handle.
                heartMaskBlend.binding.fullscreenAdLayout.setVisibility(View.GONE);
                ModeListener.instance.handle(heartMaskBlend);
                // This flag is static on MainActivity, so it stays set across activity instances
                // until other code clears it.
                MainActivity.cameraLaunchPending = true;
                return;
            case 16:
                BlueFadeClickListener blueFadeClickListener = (BlueFadeClickListener) this.target;
                blueFadeClickListener.maskBlend.binding.rotateLabel.setTextColor(blueFadeClickListener.maskBlend.getResources().getColor(R.color.dark_gray));
                return;
            case 17:
                MaskBlendClickListener maskBlendClickListener = (MaskBlendClickListener) this.target;
                // Hides the crop view and stores its cropped image as sourceBitmap. The preview
                // and effect list are then built only when a mask bitmap is already loaded.
                maskBlendClickListener.activity.binding.actionText.setTextColor(maskBlendClickListener.activity.getResources().getColor(R.color.dark_gray));
                maskBlendClickListener.activity.cropActivity.setVisibility(View.INVISIBLE);
                maskBlendClickListener.activity.sourceBitmap = maskBlendClickListener.activity.cropView.getCroppedImage();
                // A mutable copy of the crop is scaled to a screenWidth square and shown, so
                // sourceBitmap itself is left unscaled.
                if (maskBlendClickListener.activity.maskBitmap != null) {
                    Bitmap croppedCopy = maskBlendClickListener.activity.sourceBitmap.copy(maskBlendClickListener.activity.sourceBitmap.getConfig(), true);
                    maskBlendClickListener.activity.galleryBitmap = maskBlendClickListener.activity.scaleBitmapToFit(croppedCopy, maskBlendClickListener.activity.screenWidth, maskBlendClickListener.activity.screenWidth);
                    maskBlendClickListener.activity.binding.resizeMaskImageLayout.setVisibility(View.VISIBLE);
                    maskBlendClickListener.activity.binding.galleryMaskingImageView.setImageBitmap(maskBlendClickListener.activity.galleryBitmap);
                    maskBlendClickListener.activity.previewCount++;
                    // previewCount is incremented on every run, so mask gestures are set up only
                    // on the first preview and never again.
                    if (maskBlendClickListener.activity.previewCount == 1) {
                        maskBlendClickListener.activity.setupMaskGestures(maskBlendClickListener.activity.galleryBitmap.getWidth(), maskBlendClickListener.activity.galleryBitmap.getHeight());
                    }
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    // A screenWidth square is filled with paint colour -1, which has every ARGB
                    // bit set and is opaque white. Drawing past the bottom edge is clipped, so on
                    // a 1080 × 1920 screen all 1080 × 1080 pixels are filled.
                    Bitmap createBitmap = Bitmap.createBitmap(maskBlendClickListener.activity.screenWidth, maskBlendClickListener.activity.screenWidth, config);
                    Canvas canvas = new Canvas(createBitmap);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setColor(-1);
                    canvas.drawRect(0.0f, 0.0f, maskBlendClickListener.activity.screenWidth, maskBlendClickListener.activity.screenHeight, paint);
                    Bitmap createBitmap2 = Bitmap.createBitmap(maskBlendClickListener.activity.maskBitmap.getWidth(), maskBlendClickListener.activity.maskBitmap.getHeight(), config);
                    Canvas canvas2 = new Canvas(createBitmap2);
                    Paint paint2 = new Paint();
                    paint2.setAntiAlias(true);
                    // With DST_OUT, each white pixel already drawn keeps (1 − mask alpha) of its
                    // alpha. The result is white where the mask is transparent and cleared where
                    // the mask is opaque.
                    paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                    canvas2.drawBitmap(createBitmap, 0.0f, 0.0f, null);
                    canvas2.drawBitmap(maskBlendClickListener.activity.maskBitmap, 0.0f, 0.0f, paint2);
                    paint2.setXfermode(null);
                    maskBlendClickListener.activity.binding.maskOverlayView.setImageBitmap(HeartMaskBlend.replaceBlack(createBitmap2));
                    maskBlendClickListener.activity.binding.heartFrameView.setImageBitmap(maskBlendClickListener.activity.heartBitmap);
                    maskBlendClickListener.activity.workingBitmap = maskBlendClickListener.activity.sourceBitmap.copy(maskBlendClickListener.activity.sourceBitmap.getConfig(), true);
                    // The shared filter list is reset first, so thumbnails from an earlier run are
                    // not mixed with this one.
                    FilterRepository.reset();
                    for (Filter maskEffect : (ArrayList<Filter>) com.bumptech.glide.GlideUtil.buildFilterList(maskBlendClickListener.activity)) {
                        FilterItem filterItem = new FilterItem();
                        // Each filter gets its own thumbnail, scaled from workingBitmap to fit 200
                        // × 200.
                        filterItem.bitmap = maskBlendClickListener.activity.scaleBitmapToFit(maskBlendClickListener.activity.workingBitmap, 200, 200);
                        filterItem.filter = maskEffect;
                        FilterRepository.items.add(filterItem);
                    }
                    maskBlendClickListener.activity.getApplicationContext();
                    // The effect items are loaded using workingBitmap's full width and height, not
                    // the thumbnail size.
                    maskBlendClickListener.activity.effectItems = FilterRepository.load(maskBlendClickListener.activity.workingBitmap.getWidth(), maskBlendClickListener.activity.workingBitmap.getHeight());
                    maskBlendClickListener.activity.populateEffectCategories(maskBlendClickListener.activity.effectItems);
                } else if (maskBlendClickListener.activity.heartBitmap == null || maskBlendClickListener.activity.maskBitmap == null) {
                    if (maskBlendClickListener.activity.heartBitmap == null) {
                        maskBlendClickListener.activity.heartBitmap = BitmapFactory.decodeResource(maskBlendClickListener.activity.getResources(), R.drawable.heart_1);
                        maskBlendClickListener.activity.heartBitmap = maskBlendClickListener.activity.scaleBitmapToFit(maskBlendClickListener.activity.heartBitmap, maskBlendClickListener.activity.screenWidth, maskBlendClickListener.activity.screenWidth);
                        maskBlendClickListener.activity.touchMode = 1;
                    }
                    if (maskBlendClickListener.activity.maskBitmap == null) {
                        maskBlendClickListener.activity.maskBitmap = BitmapFactory.decodeResource(maskBlendClickListener.activity.getResources(), R.drawable.mask_1);
                        maskBlendClickListener.activity.maskBitmap = maskBlendClickListener.activity.scaleBitmapToFit(maskBlendClickListener.activity.maskBitmap, maskBlendClickListener.activity.screenWidth, maskBlendClickListener.activity.screenWidth);
                        maskBlendClickListener.activity.touchMode = 1;
                    }
                    // No preview is drawn on this path; only the message is shown. maskBitmap is
                    // now set, so the next run of this kind takes the first branch.
                    Toast.makeText(maskBlendClickListener.activity, "Incompatible image, try again", Toast.LENGTH_SHORT).show();
                }
                return;
            case 18:
                ButtonHighlightClickListener buttonHighlightClickListener = (ButtonHighlightClickListener) this.target;
                ((Button) buttonHighlightClickListener.activity.views.rotate).setTextColor(buttonHighlightClickListener.activity.getResources().getColor(R.color.dark_gray));
                return;
            case 19:
                MainButtonClickListener mainButtonClickListener = (MainButtonClickListener) this.target;
                ((Button) mainButtonClickListener.activity.views.done).setTextColor(mainButtonClickListener.activity.getResources().getColor(R.color.dark_gray));
                Bitmap croppedImage3 = mainButtonClickListener.activity.cropImageView.getCroppedImage();
                ContextWrapper contextWrapper = new ContextWrapper(mainButtonClickListener.activity.getApplicationContext());
                File dir = contextWrapper.getDir("MyHeart", 0);
                System.out.println("#### dir " + dir);
                // Every existing file in the directory is deleted first, so temp_img.png is the
                // only file there once the write succeeds.
                if (dir.isDirectory()) {
                    String[] list = dir.list();
                    System.out.println("#### children " + list);
                    for (int i2 = 0; i2 < list.length; i2++) {
                        new File(dir, list[i2]).delete();
                    }
                }
                File dir2 = contextWrapper.getDir("MyHeart", 0);
                File file = new File(dir2, "temp_img.png");
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file);
                    croppedImage3.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                } catch (Exception e5) {
                    e5.printStackTrace();
                    // On a failed open or compress, the finally block below still runs before this
                    // return. No activity is started and the crop layout stays visible.
                    return;
                } finally {
                    // The stream stays null when the file could not be opened
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e6) {
                            e6.printStackTrace();
                        }
                    }
                }
                // The "image_Uri" extra holds the directory path, not the file path. The file name
                // temp_img.png is fixed.
                String absolutePath = dir2.getAbsolutePath();
                System.out.println("@@@@@@@@@@@@@@ savedImagePath " + absolutePath);
                // Both flags are checked independently, so when singleFramesRequested and
                // dualFramesRequested are both set, two HeartFrames activities are started. The
                // mask-blend screen starts only when dualFramesRequested is false.
                if (mainButtonClickListener.activity.singleFramesRequested) {
                    mainButtonClickListener.activity.startActivity(new Intent(mainButtonClickListener.activity, (Class<?>) HeartFrames.class).putExtra("image_Uri", absolutePath).putExtra("category", "single").addFlags(131072));
                }
                if (mainButtonClickListener.activity.dualFramesRequested) {
                    mainButtonClickListener.activity.startActivity(new Intent(mainButtonClickListener.activity, (Class<?>) HeartFrames.class).putExtra("image_Uri", absolutePath).putExtra("category", "dual").addFlags(131072));
                } else if (mainButtonClickListener.activity.heartMaskBlendRequested) {
                    mainButtonClickListener.activity.startActivity(new Intent(mainButtonClickListener.activity, (Class<?>) HeartMaskBlend.class).putExtra("image_Uri", absolutePath).addFlags(131072));
                }
                mainButtonClickListener.activity.cropActivityLayout.setVisibility(View.INVISIBLE);
                return;
            case 20:
                OverlayFocusTask overlayFocusTask = (OverlayFocusTask) this.target;
                // Looks up the input method manager and stores it on the overlay before showing
                // the keyboard and focusing the input field.
                overlayFocusTask.overlay.getWindow().setSoftInputMode(4);
                overlayFocusTask.overlay.inputMethodManager = (InputMethodManager) overlayFocusTask.overlay.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                overlayFocusTask.overlay.inputMethodManager.toggleSoftInputFromWindow(overlayFocusTask.overlay.inputField.getApplicationWindowToken(), 2, 0);
                overlayFocusTask.overlay.inputField.requestFocus();
                overlayFocusTask.overlay.inputField.setPressed(true);
                return;
            case 21:
                OverlayFocusTask overlayFocusTask2 = (OverlayFocusTask) this.target;
                overlayFocusTask2.overlay.getWindow().setSoftInputMode(4);
                // Unlike kind 20, this branch reuses the stored inputMethodManager. It needs that
                // field to be set already, for example by a kind 20 run.
                overlayFocusTask2.overlay.inputMethodManager.toggleSoftInputFromWindow(overlayFocusTask2.overlay.inputField.getApplicationWindowToken(), 2, 0);
                overlayFocusTask2.overlay.inputField.requestFocus();
                overlayFocusTask2.overlay.inputField.setPressed(true);
                return;
            case 22:
                com.bumptech.glide.LifecycleRequestManager requestHolder = (com.bumptech.glide.LifecycleRequestManager) this.target;
                // Passes the holder to its lifecycle's o method.
                requestHolder.lifecycle.o(requestHolder);
                return;
            case 23:
                n3.ActiveResources activeResources = (n3.ActiveResources) this.target;
                activeResources.getClass();
                // Blocks on the reference queue and cleans up each reference as it is enqueued.
                // The loop has no other exit, so this run keeps its thread until the thread is
                // interrupted.
                while (true) {
                    try {
                        activeResources.cleanupActiveReference((n3.ResourceWeakReference) activeResources.resourceReferenceQueue.remove());
                    } catch (InterruptedException unused) {
                        // The interrupt flag is set again before returning, so code further up the
                        // thread can still see the interrupt.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 24:
                o4.WorkInitializer workInitializer = (o4.WorkInitializer) this.target;
                q4.SynchronizationGuard guard = workInitializer.guard;
                ((p4.SQLiteEventStore) guard).runCriticalSection(new k.ScheduleActiveContexts(workInitializer));
                return;
            case 25:
                // Reports a failed load with code 1 to the inner stub's listener. A
                // RemoteException is handed to rs.h and not rethrown; a null listener means
                // nothing is sent.
                a5.RemoteAdListener adEventListener = ((WrappingAdLoaderStub) this.target).inner.listener;
                if (adEventListener != null) {
                    try {
                        adEventListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e7) {
                        rs.h("Could not notify onAdFailedToLoad event.", e7);
                        return;
                    }
                }
                return;
            case 26:
                // Same as kind 25, but reads the listener directly from the stub rather than from
                // a wrapped inner stub.
                a5.RemoteAdListener adEventListener2 = ((AdLoaderStub) this.target).listener;
                if (adEventListener2 != null) {
                    try {
                        adEventListener2.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e8) {
                        rs.h("Could not notify onAdFailedToLoad event.", e8);
                        return;
                    }
                }
                return;
            case 27:
                InitializationStatusListener listener = ((InitializationStub) this.target).listener;
                // With no listener registered, the branch returns without calling anything.
                if (listener != null) {
                    try {
                        // An empty list is passed to onComplete.
                        listener.onComplete(Collections.emptyList());
                        return;
                    } catch (RemoteException e9) {
                        rs.h("Could not notify onComplete event.", e9);
                        return;
                    }
                }
                return;
            case 28:
                RewardedAdCallback callback = (RewardedAdCallback) this.target;
                // A null callback is skipped. A RemoteException from D(1) goes to rs.i and is not
                // rethrown.
                if (callback != null) {
                    try {
                        callback.D(1);
                    } catch (RemoteException e10) {
                        rs.i("#007 Could not call remote method.", e10);
                    }
                }
                return;
            default:
                ((b5.i_2) this.target).c();
                return;
        }
    }
}
