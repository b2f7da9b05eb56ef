/* Stand-in for profileinstaller's DiagnosticsCallback in an R8-renamed copy. */
package callback;

public interface ResultCallback {

    void onInstallResult(int code, Object data);

    void onProfileCompressed();
}
