/* Stand-in for profileinstaller's DiagnosticsCallback in a library copy. */
package callback;

public interface ResultCallback {

    void onInstallResult(int code, Object data);

    void onProfileCompressed();
}
