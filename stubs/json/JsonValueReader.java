/* Stand-in for the JSON reader type of the Lottie parser copy (transform parser). */
package json;

public class JsonValueReader {
}
