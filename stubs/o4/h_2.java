/* Stand-in for a library internal under its R8 name, for a library branch of app.task.DelayedAction: datatransport's WorkInitializer (d = its synchronization guard). */
package o4;

public class h_2 {

    public q4.c_2 d;
}
