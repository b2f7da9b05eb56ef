/*
 * Stand-in for the ML Kit telemetry runnable that sits under this appcompat name (not served): it would
 * send one log event to the telemetry transport, which is not here, so it does nothing.
 */
package androidx.appcompat.view.menu;

public final class LogEventTask implements Runnable {

    public LogEventTask(Object logger, Object event, Object eventType, String version, int kind) {
    }

    @Override
    public void run() {
    }
}
