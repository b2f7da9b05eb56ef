/* Stand-in for the User Messaging Platform's consent info requester (UMP not served): there is no consent
 * server to reach, so its requests run at once on the calling thread. */
package requests;

import java.util.concurrent.Executor;

public final class ConsentRequester {
    public final Executor executor = Runnable::run;
}
