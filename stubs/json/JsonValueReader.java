/* Stand-in for the JSON reader type of the R8-renamed Lottie parser copy (transform parser). */
package json;

public class JsonValueReader {
}
