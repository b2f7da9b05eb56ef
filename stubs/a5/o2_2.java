/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served), for a library branch of app.task.DelayedAction: an ad-loader client stub wrapping another. */
package a5;

public class o2_2 {

    public q2_2 i;
}
