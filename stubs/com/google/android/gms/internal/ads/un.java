/* Stand-in for the ads SDK's internal native ad image (ads SDK not served): the drawable in field b. */
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class un {
    public final Drawable b;

    public un(Drawable drawable) {
        b = drawable;
    }
}
