/* Stand-in for ML Kit's logger options key (library name, enable firelog, event type; not served). */
package app.mlkit;

public final class ModelKey {

    public final String name;
    public final boolean enableFirelog;
    public final int eventType;

    public ModelKey(String name, boolean enableFirelog, int eventType) {
        this.name = name;
        this.enableFirelog = enableFirelog;
        this.eventType = eventType;
    }
}
