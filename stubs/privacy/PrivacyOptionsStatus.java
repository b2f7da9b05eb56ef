/* Stand-in for the User Messaging Platform's privacy options requirement status (UMP not served). */
package privacy;

public enum PrivacyOptionsStatus {
    REQUIRED,
    NOT_REQUIRED
}
