/* Stand-in for Play Core's TaskCompletionSource (Play Core inlined): completes its task once. */
package tasks;

public final class TaskSource {
    public final Optional task = new Optional();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
