/* Stand-in for the exception type of the Lottie parser copy. */
package load;

public class LoadException extends Exception {
}
