/* Stand-in for a library internal under its R8 name, for a library branch of app.task.DelayedAction: Glide's RequestManager (k = its lifecycle); no Glide class has this name. */
package com.bumptech.glide;

public class o_2 {

    public RequestLifecycle k;
}
