/* Stand-in for Play services' cancellation token (not served): passed with each detection; nothing here cancels one. */
package async;

public class CancellationToken {
}
