/* Stand-in for datatransport's Transformer (not served). */
package transforms;

public interface Transformer {

    Object transform(Object value);
}
