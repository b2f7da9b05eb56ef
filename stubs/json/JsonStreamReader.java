/* Stand-in for the JSON reader type of the Lottie parser copy. */
package json;

public class JsonStreamReader {
}
