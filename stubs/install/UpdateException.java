/* Stand-in for Play Core's InstallException as MainActivity names it (Play Core inlined; the real one needs
 * play-services-basement): an install error code. */
package install;

public class UpdateException extends Exception {
    public final int errorCode;

    public UpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
