/* Stand-in for Play services' cancellation token source (not served): holds the token that a detector's tasks share. */
package async;

public class CancellationSource {

    public final CancellationToken token = new CancellationToken();
}
