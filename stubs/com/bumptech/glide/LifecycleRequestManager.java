/* Stand-in for a library internal, for a library branch of app.task.DelayedAction: Glide's RequestManager (its lifecycle); named apart from the real RequestManager. */
package com.bumptech.glide;

public class LifecycleRequestManager {

    public RequestLifecycle lifecycle;
}
