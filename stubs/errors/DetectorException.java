/* Stand-in for ML Kit's exception (not served): a detection that could not run. */
package errors;

public class DetectorException extends Exception {

    public DetectorException(String message) {
        super(message);
    }
}
