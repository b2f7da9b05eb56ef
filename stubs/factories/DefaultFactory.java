/* Stand-in for Glide's default RequestOptions factory in the library copy. */
package factories;

public final class DefaultFactory {

    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
