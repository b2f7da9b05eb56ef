/* Stand-in for the ads SDK's internal ListenableFuture type (ads SDK not served). */
package async;

public interface PendingResult {
}
