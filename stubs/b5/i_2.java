/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.task.DelayedAction: an ads runnable target. */
package b5;

public class i_2 {

    public void c() {
    }
}
