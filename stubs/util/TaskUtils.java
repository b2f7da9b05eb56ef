/* Stand-in for Play services' Tasks helper (not served): a task that has already failed. */
package util;

import async.AsyncResult;

public class TaskUtils {

    public static AsyncResult failed(Exception exception) {
        AsyncResult task = new AsyncResult();
        task.setException(exception);
        return task;
    }
}
