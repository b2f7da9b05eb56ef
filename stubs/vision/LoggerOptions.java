/* Stand-in for ML Kit's logger options (vision-common logging; not served): the key one logger is kept under. */
package vision;

import java.util.Objects;

public class LoggerOptions {

    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public LoggerOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LoggerOptions && libraryName.equals(((LoggerOptions) other).libraryName)
                && enableFirelog == ((LoggerOptions) other).enableFirelog
                && firelogEventType == ((LoggerOptions) other).firelogEventType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(libraryName, enableFirelog, firelogEventType);
    }
}
