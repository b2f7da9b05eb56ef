/*
 * Turns a response into a PendingResult, choosing one of two paths by kind; first and second hold
 * different objects for each kind. Kind 0 reads a JSON response and, on success, stores the
 * returned app settings JSON in the shared settings store, notifying its listeners if the text
 * changed. It then reports the success flag through first and returns a completed result. Any
 * other kind treats the response as a request and picks how to run it using a rejection check and
 * a flag. It then bounds that run by a flag-driven timeout, attaches a fallback for any Throwable,
 * and maps the outcome on the executor held in first.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Binder;

import app.flags.FlagRegistry;
import async.PendingResult;
import app.mapping.ResponseMapper;
import app.support.AdSettingsStore;
import app.support.AdUtils;

import com.google.android.gms.internal.ads.a21;
import com.google.android.gms.internal.ads.af0;
import com.google.android.gms.internal.ads.be0;
import com.google.android.gms.internal.ads.ct0;
import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.ha;
import com.google.android.gms.internal.ads.ht0;
import com.google.android.gms.internal.ads.i21;
import com.google.android.gms.internal.ads.lp;
import com.google.android.gms.internal.ads.mr0;
import com.google.android.gms.internal.ads.ne0;
import com.google.android.gms.internal.ads.p11;
import com.google.android.gms.internal.ads.q21;
import com.google.android.gms.internal.ads.uo0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultTransformer implements a21 {
    // Fields
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * The argument order differs from the field order: kind comes second. In e, first and second
     * are cast differently depending on kind.
     */
    public ResultTransformer(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

   @Override
    public final PendingResult e(Object response) throws JSONException {
        switch (kind) {
            case 0:
                JSONObject responseJson = (JSONObject) response;
                // A missing isSuccessful key counts as failure, but the event below is reported
                // either way.
                boolean success = responseJson.optBoolean("isSuccessful", false);
                if (success) {
                    // getString throws JSONException if appSettingsJson is absent; that exception
                    // leaves e before any event is reported.
                    String settingsJson = responseJson.getString("appSettingsJson");
                    AdsServices instance = AdsServices.instance;
                    AdSettingsStore sharedPrefs = instance.settingsHolder.getStore();
                    // Blocks until the store has finished loading, before its settings are read
                    // and compared.
                    sharedPrefs.awaitLoad();
                    Object lock = sharedPrefs.lock;
                    // Holding the store's lock makes the compare, replace and listener run a
                    // single step for other code that takes the same lock.
                    synchronized (lock) {
                        long currentTime = System.currentTimeMillis();
                        // Unchanged text only refreshes the timestamp in f. New text replaces the
                        // settings object, persists both the text and the time, and notifies
                        // listeners.
                        if (settingsJson != null && !settingsJson.equals(sharedPrefs.appSettings.e)) {
                            sharedPrefs.appSettings = new es(currentTime, settingsJson);
                            SharedPreferences.Editor editor = sharedPrefs.editor;
                            // With a null editor, the new settings stay in memory only, but the
                            // change hook and listeners still run.
                            if (editor != null) {
                                editor.putString("app_settings_json", settingsJson);
                                sharedPrefs.editor.putLong("app_settings_last_update_ms", currentTime);
                                sharedPrefs.editor.apply();
                            }
                            sharedPrefs.onSettingsChanged();
                            // Listeners run on this thread while the lock is still held.
                            Iterator<Runnable> it = ((ArrayList<Runnable>) sharedPrefs.listeners).iterator();
                            while (it.hasNext()) {
                                it.next().run();
                            }
                        } else {
                            sharedPrefs.appSettings.f = currentTime;
                        }
                    }

                }
                ct0 eventBuilder = (ct0) this.second;
                ht0 reporter = (ht0) this.first;
                // Reported whether or not the response succeeded.
                eventBuilder.d0(success);
                reporter.b(eventBuilder.t());
                return mr0.V1(null);
            default:
                uo0 service = (uo0) this.second;
                lp request = (lp) response;
                String str = request.l;
                // A rejected request string gets a result built from af0(1) and is not sent on.
                // Otherwise flag I6 chooses between running it through service.l wrapped in ha and
                // passing it directly to service.m.
                PendingResult result = AdUtils.isRejected(str) ? mr0.O1(new af0(1)) : ((Boolean) FlagRegistry.instance.flagReader.read(ff.I6)).booleanValue() ? ((p11) ((q21) service.l)).b(new ha(service, 7, request)) : ((ne0) service.m).b(request);
                final Executor executor = (Executor) this.first;
                // Captured here on the calling thread, for the fallback handler built below.
                final int callingUid = Binder.getCallingUid();
                final i21 wrapped = i21.r(result);
                // The timeout in seconds comes from flag J4 and is enforced on service.j's
                // scheduler.
                int timeoutSeconds = ((Integer) FlagRegistry.instance.flagReader.read(ff.J4)).intValue();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) service.j;
                // Any Throwable from the timed result goes to a be0 handler holding the service,
                // request and uid, which runs on service.k. The outcome is then mapped by
                // ResponseMapper(2, request) on the executor.
                return mr0.n2(mr0.I1((i21) mr0.o2(wrapped, timeoutSeconds, TimeUnit.SECONDS, scheduledExecutorService), Throwable.class, new be0(service, request, callingUid, 1), (q21) service.k), new ResponseMapper(2, request), executor);
        }


    }
}
