/* Stand-in for the JSON reader type of the R8-renamed Lottie parser copy. */
package json;

public class JsonStreamReader {
}
