/* Stand-in for a library internal under its R8 name, for a library branch of app.task.DelayedAction: Glide's request Lifecycle as the R8-renamed RequestManager uses it (o = addListener); no Glide class has this name. */
package com.bumptech.glide;

public class RequestLifecycle {

    public void o(Object listener) {
    }
}
