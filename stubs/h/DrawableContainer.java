/* Stand-in for an androidx internal, for a library branch of app.task.DelayedAction: appcompat's animated drawable container (DrawableContainer). */
package h;

public class DrawableContainer {

    public void animate(boolean schedule) {
    }

    public void invalidateSelf() {
    }
}
