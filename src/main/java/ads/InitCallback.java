package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ads SDK has initialised; kind says which screen started it.
 */
public final class InitCallback implements OnInitializationCompleteListener {
    public final int kind;
    public final Object target;

    public InitCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onInitializationComplete() {
        // kind is not read. Only target's class name is logged, so target must not be null.
        Log.i("Ads", "Mobile Ads initialised for " + target.getClass().getSimpleName());
    }
}
