/* Stand-in for the ads SDK's JavaScript target (ads SDK not served): something that runs a script. */
package com.google.android.gms.internal.ads;

public interface ScriptTarget {

    void evaluate(String script);
}
