/* Stand-in for Play Core's inlined holder of the app update component (Play Core inlined); the class is also
 * the lock the caller builds it under. */
package appupdate;

import config.UpdateComponent;

public final class UpdateComponentHolder {
    public static UpdateComponent component;
}
