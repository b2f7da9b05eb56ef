/*
 * Immutable record of a model's metadata whose constructor copies eleven values from a
 * ModelInfoBuilder, casting each to the declared field type.
 */
package app.mlkit;

public final class ModelInfo {
    public final ModelSource modelSource;
    public final String modelName;
    public final String modelPath;
    public final String modelUrl;
    public final Boolean isDownloaded;
    public final String modelHash;
    public final Boolean isDefault;
    public final String version;
    public final Integer maxVersion;
    public final Boolean isUpdatable;
    public final Integer minVersion;

    /**
     * The builder's letters do not follow field order (for example, e becomes modelSource and c
     * becomes modelPath); a value of the wrong type throws ClassCastException, while nulls pass
     * through.
     */
    public ModelInfo(com.google.android.gms.internal.ads.ModelInfoBuilder builder) {
        this.modelName = (String) builder.a;
        this.modelHash = (String) builder.b;
        this.modelPath = (String) builder.c;
        this.modelUrl = (String) builder.d;
        this.modelSource = (ModelSource) builder.e;
        this.version = (String) builder.f;
        this.isDownloaded = (Boolean) builder.g;
        this.isUpdatable = (Boolean) builder.h;
        this.isDefault = (Boolean) builder.i;
        this.minVersion = (Integer) builder.j;
        this.maxVersion = (Integer) builder.k;
    }
}
