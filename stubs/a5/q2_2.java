/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served), for a library branch of app.task.DelayedAction: an ad-loader client stub holding its listener. */
package a5;

public class q2_2 {

    public x_2 i;
}
