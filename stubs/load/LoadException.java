/* Stand-in for the exception type of the R8-renamed Lottie parser copy. */
package load;

public class LoadException extends Exception {
}
