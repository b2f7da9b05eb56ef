/* Stand-in for Play Core's inlined app update service (the Play Store is a host these machines lack): it
 * answers that no update is available. A test may set updateDownloaded to make it report a downloaded update;
 * completing that update installs it and ends the report. */
package appupdate;

import com.google.android.play.core.install.model.InstallErrorCode;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import connection.ServiceConnector;
import install.InstallException;
import playcore.PlayCoreLogger;
import tasks.TaskSource;

public final class UpdateService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService");
    /** Test switch: true makes the service report a downloaded update. False (no update) by default. */
    public static boolean updateDownloaded;

    public final ServiceConnector connector = new ServiceConnector();
    private final ListenerRegistry registry;

    UpdateService(ListenerRegistry registry) {
        this.registry = registry;
    }

    void requestUpdateInfo(String packageName, TaskSource source) {
        if (updateDownloaded) {
            source.setResult(new UpdateInfo(packageName, UpdateAvailability.UPDATE_AVAILABLE, InstallStatus.DOWNLOADED));
        } else {
            source.setResult(new UpdateInfo(packageName, UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN));
        }
    }

    void downloadUpdate(String packageName) {
        updateDownloaded = true;
        registry.onStateUpdate(new ServiceInstallState(InstallStatus.DOWNLOADED, packageName));
    }

    void completeUpdate(String packageName, TaskSource source) {
        if (!updateDownloaded) {
            source.setException(new InstallException(InstallErrorCode.ERROR_DOWNLOAD_NOT_PRESENT));
            return;
        }
        updateDownloaded = false;
        registry.onStateUpdate(new ServiceInstallState(InstallStatus.INSTALLED, packageName));
        source.setResult(null);
    }
}
