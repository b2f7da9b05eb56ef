/* Stand-in for ML Kit's built log event (vision-common logging; not served). */
package records;

import events.LogEventBuilder;

import vision.InputImageInfo;

public class EventRecord {

    public final InputImageInfo imageInfo;

    public EventRecord(LogEventBuilder builder) {
        this.imageInfo = builder.imageInfo;
    }
}
