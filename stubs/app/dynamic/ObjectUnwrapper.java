/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: Play services' ObjectWrapper.unwrap; unwraps nothing. */
package app.dynamic;

public final class ObjectUnwrapper {

    public static Object unwrap(WrappedObject wrapped) {
        return null;
    }
}
