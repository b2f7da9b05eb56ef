/* Stand-in for Play Core's InstallException under the name ClickDispatcher uses (Play Core inlined). */
package install;

public final class InstallException extends UpdateException {

    public InstallException(int errorCode) {
        super(errorCode);
    }
}
