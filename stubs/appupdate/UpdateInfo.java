/* Stand-in for Play Core's AppUpdateInfo (the Play Store is a host these machines lack; the real class can't
 * be made outside the library): the update availability and install status the service answers. */
package appupdate;

public final class UpdateInfo {
    public final String packageName;
    private final int updateAvailability;
    private final int installStatus;

    public UpdateInfo(String packageName, int updateAvailability, int installStatus) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }
}
