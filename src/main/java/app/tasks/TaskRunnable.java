/*
 * Runs one of many unrelated small jobs from Runnable.run(), chosen by the kind number given at
 * construction. Both constructors fill the same two untyped fields, and run() casts them to the
 * types the chosen case expects, so each kind must be paired with matching objects or a
 * ClassCastException follows. The jobs include activity-recreation steps, work scheduling, saving
 * screen captures as PNG files in a private app directory and then opening the next screen, and ad
 * loading and ad view setup. Any kind without its own case falls to the default banner load.
 */
package app.tasks;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.ProgressDialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Process;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.adloading.AdLoaderClient;
import app.adloading.AdRequestWrapper;
import app.adloading.BannerView;
import app.adrequest.AdRequestData;
import app.adrequest.AdRequestParcels;
import app.adrequest.AdViewHolder;
import app.ads.AdsRuntime;
import app.concurrent.FutureResult;
import app.constraints.ConstraintController;
import app.dynamic.ObjectUnwrapper;
import app.dynamic.WrappedObject;
import app.editor.OperationListener;
import app.emoji.StateTracker;
import app.tint.ColorTinter;
import app.erase.ui.ProcessClick;
import app.erase.ui.RedoClick;
import app.erase.ui.TransparencyToggleClick;
import app.erase.ui.UndoClick;
import app.executor.SerialExecutor;
import app.fragment.EffectInfo;
import app.fragment.EffectOperation;
import app.fragment.ViewVisibility;
import app.heart.listeners.ProcessImageClickListener;
import app.heart.listeners.FramesProcessImageClickListener;
import app.heart.listeners.ShareSaveClickListener;
import app.host.TaskHost;
import app.model.WorkRecord;
import app.overlay.AdOverlay;
import app.overlay.OverlayTask;
import app.recreate.ActivityRecreator;
import app.recreate.RecreateCallbacks;
import app.scheduling.DelayedScheduler;
import app.tagging.SignalCollector;
import app.tagging.TaggingJsInterface;
import app.threads.ThreadConfig;
import w1.Logger;
import w1.Retry;

import com.dalladex.myheart.EraserPerson.EraseImage;
import com.dalladex.myheart.HeartActivities.FilterScreen;
import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.HeartActivities.ShareImage;
import com.dalladex.myheart.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.ClickSignalException;
import com.google.android.gms.internal.ads.CrashReporter;
import com.google.android.gms.internal.ads.ImmediateFuture;
import com.google.android.gms.internal.ads.SignalInput;
import com.google.android.gms.internal.ads.mr0;
import com.google.android.gms.internal.ads.rs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 1 through 28 have their own cases, and any other value,
     * including 0 and negatives, takes the default branch.
     */
    public final int kind;
    /**
     * Becomes the extras local in run(), while target keeps its own name; which object sits in
     * which field depends on the constructor and the kind.
     */
    public final Object payload;
    public final Object target;

    /**
     * Stores its first argument in payload and its third in target, so with this constructor the
     * parameter named target becomes run()'s extras and the one named extras becomes run()'s
     * target.
     */
    public TaskRunnable(Object target, int kind, Object extras) {
        this.kind = kind;
        this.payload = target;
        this.target = extras;
    }

    /**
     * Here the first argument goes to target and the second to payload; only the position of the
     * int tells the two constructors apart.
     */
    public TaskRunnable(Object target, Object extras, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = extras;
    }

    @Override
    public final void run() {
        Throwable err;
        // Both fields are read once into locals, and every case works only on these two
        // references.
        final Object extras = payload;
        Object target = this.target;
        switch (kind) {
            case 1:
                // Records the activity being recreated on the callbacks object; nothing else
                // happens in this case.
                final RecreateCallbacks callbacks = (RecreateCallbacks) target;
                callbacks.recreatingActivity = extras;
                return;
            case 2:
                Application application = (Application) target;
                // Detaches the lifecycle callbacks so they stop receiving events from the
                // application.
                application.unregisterActivityLifecycleCallbacks((RecreateCallbacks) extras);
                return;
            case 3:
                try {
                    // Prefers the reflective stop method that also takes a reason string and falls
                    // back to the shorter one when the first was not found; target is the receiver
                    // and extras the first argument.
                    final Method stopWithReason = ActivityRecreator.performStopWithReason;
                    if (stopWithReason != null) {
                        stopWithReason.invoke(target, extras, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        final Method stop = ActivityRecreator.performStop;
                        stop.invoke(target, extras, Boolean.FALSE);
                    }
                    return;
                }
                catch (final RuntimeException target2) {
                    // Only a plain RuntimeException, not a subclass, whose message starts with
                    // "Unable to stop" is rethrown; a subclass, a null message or any other
                    // message is swallowed without a log line.
                    if (target2.getClass() != RuntimeException.class) return;
                    if (target2.getMessage() == null) return;
                    if (target2.getMessage().startsWith("Unable to stop")) {
                        throw target2;
                    }
                    return;
                }
                catch (Throwable fatal) {
                    // Any other Throwable, including the checked reflection exceptions from
                    // invoke, is kept and logged below instead of being propagated.
                    err = fatal;
                }
                Log.e("ActivityRecreator", "Exception while invoking performStopActivity", err);
                return;
            case 4:
                final ArrayList arrayList = (ArrayList) target;
                ViewVisibility.apply(arrayList, 4);
                return;
            case 5:
                // Cases 5 and 6 only signal completion on the given object and change nothing else
                // here.
                final EffectInfo effectInfo = (EffectInfo) target;
                effectInfo.complete();
                return;
            case 6:
                EffectOperation effectOperation = (EffectOperation) target;
                effectOperation.complete();
                return;
            case 7:
                ((TaskHost) extras).getClass();
                throw null;
            case 8:
                try {
                    ((Runnable) target).run();
                }
                catch (Throwable err2) {
                    // finishTask runs on both the failing and the normal path, so the task is
                    // closed out before the error is rethrown unchanged.
                    ColorTinter.finishTask(extras);
                    throw err2;
                }
                ColorTinter.finishTask(extras);
                return;
            case 9:
                // Logs the record's id, then schedules it as a one-element array through the
                // scheduler held by the extras object.
                Logger.get().debug(DelayedScheduler.TAG, String.format("Scheduling work %s", new Object[]{((WorkRecord) target).id}));
                ((DelayedScheduler) extras).scheduler.schedule(new WorkRecord[]{(WorkRecord) target});
                return;
            case 10:
                // Each controller's currentValue is set before its callback runs, so the callback
                // gets the new state; the tracker's state is read again for every controller.
                for (final ConstraintController controller : (List<ConstraintController>) target) {
                    Object e = ((StateTracker) extras).currentState;
                    controller.currentValue = e;
                    controller.updateCallback(controller.callback, e);
                }
                return;
            case 11:
                // The finally block starts the next queued task even when this one throws, so one
                // failing task does not stall the serial queue; the exception still propagates
                // afterwards.
                try {
                    ((Runnable) extras).run();
                    return;
                }
                finally {
                    ((SerialExecutor) target).scheduleNext();
                }
            case 12:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) extras;
                // The flag check and the result hand-off happen under the worker's lock. When the
                // flag is set, the given future is replaced by a fresh Retry; otherwise the
                // future in target is forwarded.
                synchronized (constraintTrackingWorker.o) {
                    if (((ConstraintTrackingWorker) extras).p) {
                        constraintTrackingWorker = (ConstraintTrackingWorker) extras;
                        final Retry result = new Retry();
                        constraintTrackingWorker.q.j(result);
                    } else {
                        constraintTrackingWorker.q.l((FutureResult) target);
                    }
                    return;
                }
            case 13:
                // Cases 13, 14 and 16 only turn off the undo highlight on the given view.
                final UndoClick undoClick = (UndoClick) extras;
                undoClick.eraseImage.setUndoHighlight((View)target, false);
                return;
            case 14:
                RedoClick redoClick = (RedoClick) extras;
                redoClick.eraseImage.setUndoHighlight((View)target, false);
                return;
            case 15:
                File dir6 = null;
                OutputStream fileOutputStream6 = null;
                ProcessClick processClick = (ProcessClick) extras;
                EraseImage eraseImage = processClick.eraseImage;
                // Writes the erased bitmap to temp_img_eraser.png inside the private MyHeart
                // directory. A failed write is printed and the screen stays open, with no result.
                Bitmap bitmap6 = eraseImage.eraserView.getBitmap();
                // getDir creates the directory when it is absent, so the file can be opened
                // without a separate check.
                ContextWrapper cw6 = new ContextWrapper(eraseImage.getApplicationContext());
                dir6 = cw6.getDir("MyHeart", Context.MODE_PRIVATE);
                File mypath6 = new File(dir6, "temp_img_eraser.png");
                try {
                    fileOutputStream6 = new FileOutputStream(mypath6);
                    // PNG is lossless and ignores the quality value, so every pixel of the bitmap
                    // is kept.
                    bitmap6.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream6);
                } catch (Exception e) {
                    e.printStackTrace();
                    eraseImage.setZoomHighlight((View)target, false);
                    eraseImage.progressDialog.dismiss();
                    return;
                } finally {
                    try {
                        // The stream stays null when the file could not be opened.
                        if (fileOutputStream6 != null) {
                            fileOutputStream6.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The result carries the directory path, not the file path, so the receiver has to
                // add temp_img_eraser.png itself.
                String imagePath6 = dir6.getAbsolutePath();
                final Context context = eraseImage.getApplicationContext();
                // Hand the result back only while this app is the top task
                eraserPerson:
                {
                    try {
                        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        // Only the single top task is requested; an empty list or any exception
                        // counts as being on top and lets the result through.
                        final List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
                        if (tasks.isEmpty()) break eraserPerson;
                        final ActivityManager.RunningTaskInfo runningTaskInfo = tasks.get(0);
                        final String packageName = runningTaskInfo.topActivity.getPackageName();
                        // A matching package breaks out to the hand-off; a different top package
                        // reaches the two lines below, which only clear the highlight and close
                        // the dialog.
                        if (packageName.equals(context.getPackageName())) break eraserPerson;
                    }
                    catch (Exception ignored) {
                        break eraserPerson;
                    }
                    eraseImage.setZoomHighlight((View)target, false);
                    eraseImage.progressDialog.dismiss();
                    return;
                }
                final Intent intent6 = new Intent();
                intent6.putExtra("erase_image", imagePath6.toString());
                // The result is set before finish() so the calling activity receives RESULT_OK
                // with the path through onActivityResult.
                eraseImage.setResult(Activity.RESULT_OK, intent6);
                eraseImage.progressDialog.dismiss();
                eraseImage.finish();
                return;
            case 16:
                final TransparencyToggleClick transparencyToggleClick = (TransparencyToggleClick) extras;
                transparencyToggleClick.eraseImage.setUndoHighlight((View)target, false);
                return;
            case 17:
                final ShareSaveClickListener shareSaveClickListener = (ShareSaveClickListener) extras;
                // Restores the share icon and label to dark gray and closes the progress dialog
                // before the capture starts.
                ColorTinter.tint(shareSaveClickListener.screen, R.color.dark_gray, shareSaveClickListener.screen.viewBinding.shareIcon);
                ColorTinter.tint(shareSaveClickListener.screen, R.color.dark_gray, shareSaveClickListener.screen.viewBinding.shareText);
                ((ProgressDialog)target).dismiss();
                final FilterScreen screen = shareSaveClickListener.screen;
                File dir7 = null;
                OutputStream fileOutputStream7 = null;
                // The root layout gets a white background first, so transparent areas come out
                // white in the saved PNG.
                final View rootView = screen.findViewById(R.id.filterRootLayout);
                rootView.setBackgroundColor(Color.WHITE);
                rootView.setDrawingCacheEnabled(true);
                // The drawing-cache copy only supplies width and height; the pixels are drawn
                // again into a fresh ARGB_8888 bitmap. At 4 bytes per pixel a 1080 by 1920 layout
                // needs 8,294,400 bytes for each of the two bitmaps.
                final Bitmap bitmap2 = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);
                final int width = bitmap2.getWidth();
                final int height = bitmap2.getHeight();
                Bitmap bitmap3 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(bitmap3);
                rootView.draw(canvas);
                // Passes 1080 as both bounds to the screen's scaleBitmapToFit; cases 18 and 20
                // skip this step and save at layout size.
                bitmap3 = screen.scaleBitmapToFit(bitmap3, 1080, 1080);
                System.out.println("@@@@@@@@@@@ -- bitmap " + bitmap3.getWidth() + " bitmap.height " + bitmap3.getHeight());
                ContextWrapper cw7 = new ContextWrapper(screen);
                dir7 = cw7.getDir("MyHeart", Context.MODE_PRIVATE);
                // Cases 17, 18 and 20 all write temp_img.png in the same directory, so each
                // capture replaces the previous one.
                File mypath7 = new File(dir7, "temp_img.png");
                try {
                    fileOutputStream7 = new FileOutputStream(mypath7);
                    bitmap3.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream7);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed write returns without opening the next screen; the dialog was
                    // already dismissed above.
                    return;
                } finally {
                    try {
                        if (fileOutputStream7 != null) {
                            fileOutputStream7.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                String imagePath7 = dir7.getAbsolutePath();
                System.out.println("@@@@@@@@@@@ -- imagePath " + imagePath7);
                // The share screen receives the directory path under imageToShare-uri, not the
                // full file path.
                shareSaveClickListener.screen.startActivity(new Intent(((ShareSaveClickListener)extras).screen, ShareImage.class).putExtra("imageToShare-uri", imagePath7));
                return;
            case 18:
                final FramesProcessImageClickListener processImageClickListener2 = (FramesProcessImageClickListener) extras;
                // Same capture-and-save flow as case 17, run on the frames root layout without
                // scaling, and the next screen is the filter screen under the imageUri key.
                processImageClickListener2.frames.layoutBinding.save.setColorFilter(processImageClickListener2.frames.getResources().getColor(R.color.dark_gray));
                ColorTinter.tint(processImageClickListener2.frames, R.color.dark_gray, processImageClickListener2.frames.layoutBinding.saveText);
                ((ProgressDialog)target).dismiss();
                File dir8 = null;
                OutputStream fileOutputStream8 = null;
                View rootView8 = processImageClickListener2.frames.findViewById(R.id.framesRootLayout);
                rootView8.setBackgroundColor(Color.WHITE);
                rootView8.setDrawingCacheEnabled(true);
                final Bitmap bitmap4 = Bitmap.createBitmap(rootView8.getDrawingCache());
                rootView8.setDrawingCacheEnabled(false);
                final int width2 = bitmap4.getWidth();
                final int height2 = bitmap4.getHeight();
                Bitmap bitmap5 = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
                final Canvas canvas8 = new Canvas(bitmap5);
                rootView8.draw(canvas8);
                ContextWrapper cw8 = new ContextWrapper(processImageClickListener2.frames);
                dir8 = cw8.getDir("MyHeart", Context.MODE_PRIVATE);
                File mypath8 = new File(dir8, "temp_img.png");
                try {
                    fileOutputStream8 = new FileOutputStream(mypath8);
                    bitmap5.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream8);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    try {
                        if (fileOutputStream8 != null) {
                            fileOutputStream8.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                String imagePath8 = dir8.getAbsolutePath();
                System.out.println("@@@@@@@@@@@ -- imagePath " + imagePath8);
                processImageClickListener2.frames.startActivity(new Intent(((FramesProcessImageClickListener)extras).frames, FilterScreen.class).putExtra("imageUri", imagePath8));
                return;
            case 19:
                File dir5 = null;
                OutputStream fileOutputStream5 = null;
                // In this case target holds the original image's path string; it is printed here
                // and passed on unchanged below.
                System.out.println("############ savedImageOriginalUri " + (String) target);
                final OperationListener operationListener = (OperationListener) extras;
                Context context5 = (HeartFrames) operationListener.host;
                // The edited bitmap is read from a static editor field on HeartFrames, not from
                // the listener.
                Bitmap bitmap = HeartFrames.imageEditor.getEditedBitmap();
                ContextWrapper cw5 = new ContextWrapper(context5.getApplicationContext());
                dir5 = cw5.getDir("MyHeart", Context.MODE_PRIVATE);
                // Case 15 writes the same file name in the same directory, so this step and the
                // erase screen share temp_img_eraser.png.
                File mypath5 = new File(dir5, "temp_img_eraser.png");
                try {
                    fileOutputStream5 = new FileOutputStream(mypath5);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream5);
                } catch (Exception e) {
                    // Unlike cases 17, 18 and 20, a failed write here still closes the progress
                    // dialog.
                    e.printStackTrace();
                    ((HeartFrames) operationListener.host).progressDialog.dismiss();
                    return;
                } finally {
                    try {
                        if (fileOutputStream5 != null) {
                            fileOutputStream5.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                String imagePath5 = dir5.getAbsolutePath();
                // The erase screen is started for a result with ERASE_REQUEST_CODE, and case 15 is
                // where that screen sets its erase_image result; the dialog is dismissed only
                // after the launch call returns.
                final Intent intent5 = new Intent(((HeartFrames) operationListener.host), EraseImage.class);
                intent5.putExtra("image_Uri", imagePath5.toString());
                intent5.putExtra("image_Uri_Ori", ((String) target).toString());
                // An existing EraseImage is brought forward instead of being created again.
                intent5.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                ((HeartFrames) operationListener.host).startActivityForResult(intent5, HeartFrames.ERASE_REQUEST_CODE);
                ((HeartFrames) operationListener.host).progressDialog.dismiss();
                return;
            case 20:
                // Same capture as case 18, but from the mask root layout, with the next icon and
                // label tinted first.
                final ProcessImageClickListener processImageClickListener = (ProcessImageClickListener) extras;
                processImageClickListener.blend.binding.nextIcon.setColorFilter(processImageClickListener.blend.getResources().getColor(R.color.dark_gray));
                processImageClickListener.blend.binding.nextText.setTextColor(processImageClickListener.blend.getResources().getColor(R.color.dark_gray));
                ((ProgressDialog)target).dismiss();
                File dir9 = null;
                OutputStream fileOutputStream9 = null;
                View rootView9 = processImageClickListener.blend.findViewById(R.id.maskRootLayout);
                rootView9.setBackgroundColor(Color.WHITE);
                rootView9.setDrawingCacheEnabled(true);
                final Bitmap bitmap7 = Bitmap.createBitmap(rootView9.getDrawingCache());
                rootView9.setDrawingCacheEnabled(false);
                final int width3 = bitmap7.getWidth();
                final int height3 = bitmap7.getHeight();
                Bitmap bitmap8 = Bitmap.createBitmap(width3, height3, Bitmap.Config.ARGB_8888);
                final Canvas canvas9 = new Canvas(bitmap8);
                rootView9.draw(canvas9);
                ContextWrapper cw9 = new ContextWrapper(processImageClickListener.blend);
                dir9 = cw9.getDir("MyHeart", Context.MODE_PRIVATE);
                File mypath9 = new File(dir9, "temp_img.png");
                try {
                    fileOutputStream9 = new FileOutputStream(mypath9);
                    bitmap8.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream9);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    try {
                        if (fileOutputStream9 != null) {
                            fileOutputStream9.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                String imagePath9 = dir9.getAbsolutePath();
                System.out.println("@@@@@@@@@@@ -- imagePath " + imagePath9);
                processImageClickListener.blend.startActivity(new Intent(((ProcessImageClickListener)extras).blend, FilterScreen.class).putExtra("imageUri", imagePath9));
                return;
            case 21:
                // Lowers this thread's priority before running, and the priority stays lowered
                // after the task returns because nothing restores it.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable)target).run();
                return;
            case 22:
                final ThreadConfig config = (ThreadConfig) extras;
                // With strictMode on, any network access on this thread kills the process, and the
                // policy stays on the thread after the task ends.
                if (config.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable)target).run();
                }
                catch (Throwable t) {
                    // Errors from the task go to the config's handler and are not rethrown, so
                    // run() returns normally.
                    config.errorHandler.handle(t);
                }
                return;
            // Passing false tells the job scheduler not to reschedule this job.
            case 23:
                ((JobInfoSchedulerService)target).jobFinished((JobParameters)extras, false);
                return;
            case 24:
                AdViewHolder holder = (AdViewHolder) target;
                // The wrapped object must unwrap to a View, and addView throws
                // IllegalStateException if that view already has a parent.
                final View view = (View) ObjectUnwrapper.unwrap((WrappedObject) extras);
                holder.container.addView(view);
                return;
            case 25:
                final Window window = ((AdOverlay) ((OverlayTask) target).overlay).activity.getWindow();
                final Drawable drawable = (Drawable)extras;
                window.setBackgroundDrawable(drawable);
                return;
            case 26:
                final TaggingJsInterface jsInterface = (TaggingJsInterface) target;
                final String s = (String)extras;
                jsInterface.getClass();
                // parse is reassigned only when appending succeeds, so on failure the original URL
                // is still handled below.
                Uri parse = Uri.parse(s);
                try {
                    parse = jsInterface.clickSignals.appendClickSignal(parse, jsInterface.context, jsInterface.view, null);
                }
                catch (ClickSignalException error) {
                    rs.c("Failed to append the click signal to URL: ", error);
                    AdsRuntime.instance.errorReporter.report("TaggingLibraryJsInterface.recordClick", error);
                }
                jsInterface.urlHandler.handleUrl(parse.toString(), null);
                return;
            case 27:
                final SignalCollector collector = (SignalCollector) target;
                final SignalInput[] inputs = (SignalInput[]) extras;
                collector.getClass();
                // Only the first element is used: a null first element does nothing, and an empty
                // array throws ArrayIndexOutOfBoundsException.
                final SignalInput input = inputs[0];
                if (input != null) {
                    final ImmediateFuture signal = mr0.V1(input);
                    synchronized (collector.signalQueue) {
                        // addFirst under the queue's lock puts the newest signal at the head of
                        // the deque.
                        collector.signalQueue.a.addFirst(signal);
                    }
                }
                return;
            case 28:
                // The request is turned into a parcel with the client's context and sent to the
                // remote service; a RemoteException is logged and dropped, so no error reaches the
                // caller.
                try {
                    ((AdLoaderClient)target).service.loadAd(AdRequestParcels.toParcel(((AdLoaderClient)target).context, (AdRequestData) extras));
                }
                catch (RemoteException cause) {
                    rs.e("Failed to load ad.", cause);
                }
                return;
            default:
                // Any kind not matched above, including 0 and values past 28, loads the banner's
                // request; an IllegalStateException is reported with the view's context instead of
                // being propagated.
                try {
                    ((BannerView)target).controller.loadAd(((AdRequestWrapper) extras).data);
                }
                catch (IllegalStateException cause2) {
                    CrashReporter.of(((BannerView)target).getContext()).report("BaseAdView.loadAd", cause2);
                }
        }
    }
}
