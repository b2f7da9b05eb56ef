/* Stand-in for the install state Play Core's update service reports (the Play Store is a host these
 * machines lack), on the real InstallState type. */
package appupdate;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallErrorCode;

public final class ServiceInstallState extends InstallState {
    private final int installStatus;
    private final String packageName;

    public ServiceInstallState(int installStatus, String packageName) {
        this.installStatus = installStatus;
        this.packageName = packageName;
    }

    @Override
    public int installErrorCode() {
        // Fixed NO_ERROR here; Play Core reports the service's error code.
        return InstallErrorCode.NO_ERROR;
    }

    @Override
    public int installStatus() {
        return installStatus;
    }

    @Override
    public long bytesDownloaded() {
        return 0;
    }

    @Override
    public long totalBytesToDownload() {
        return 0;
    }

    @Override
    public String packageName() {
        return packageName;
    }
}
