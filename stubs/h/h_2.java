/* Stand-in for an androidx internal under its R8 name, for a library branch of app.task.DelayedAction: appcompat's animated drawable container. */
package h;

public class h_2 {

    public void a(boolean animate) {
    }

    public void invalidateSelf() {
    }
}
