/* Stand-in for the User Messaging Platform's ConsentRequestParameters (UMP not served); the stand-in consent
 * service answers the same for every request, so the parameters carry nothing. */
package privacy;

public final class ConsentRequestParams {
}
