/* Stand-in for Play Core's inlined logger under the names MainActivity uses (Play Core inlined): prefix is
 * the tag, info logs like log. */
package playcore;

import logging.PlayLogger;

public final class PlayCoreLogger extends PlayLogger {
    public final String prefix;

    public PlayCoreLogger(String tag) {
        super(tag);
        prefix = tag;
    }

    public void info(String message, Object... args) {
        log(message, args);
    }
}
