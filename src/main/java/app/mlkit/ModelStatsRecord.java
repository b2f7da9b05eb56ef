/*
 * Immutable snapshot of six Long statistics copied from a ModelStatsBuilder, whose fields do not
 * map in order: endTimeMs comes from i, sampleCount from j and sessionDurationMs from k.
 */
package app.mlkit;

import com.google.android.gms.internal.ads.ModelStatsBuilder;

public final class ModelStatsRecord {
    public final Long sessionDurationMs;
    public final Long sampleCount;
    public final Long errorCount;
    public final Long pageViews;
    public final Long startTimeMs;
    public final Long endTimeMs;

    public ModelStatsRecord(ModelStatsBuilder gl) {
        this.sessionDurationMs = (Long) gl.k;
        this.sampleCount = (Long) gl.j;
        this.errorCount = (Long) gl.l;
        this.pageViews = (Long) gl.m;
        this.startTimeMs = (Long) gl.n;
        this.endTimeMs = (Long) gl.i;
    }
}
