/* Stand-in for Glide's Util.hashCode(int, Object) in the library copy. */
package hashing;

public final class HashUtils {

    public static int combine(int value, Object object) {
        return 31 * value + (object == null ? 0 : object.hashCode());
    }
}
