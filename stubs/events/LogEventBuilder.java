/* Stand-in for ML Kit's log event builder (vision-common logging; not served). */
package events;

import vision.InputImageInfo;

public class LogEventBuilder {

    public InputImageInfo imageInfo;

    /** The kind is the caller's; there is one kind of builder here. */
    public LogEventBuilder(int kind) {
    }
}
