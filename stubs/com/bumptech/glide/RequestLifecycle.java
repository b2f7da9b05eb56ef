/* Stand-in for a library internal, for a library branch of app.task.DelayedAction: Glide's request Lifecycle as the RequestManager there uses it (o = addListener); no Glide class has this name. */
package com.bumptech.glide;

public class RequestLifecycle {

    public void o(Object listener) {
    }
}
