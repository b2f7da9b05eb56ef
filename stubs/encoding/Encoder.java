/* Stand-in for the Firebase encoders' ObjectEncoder that ML Kit's telemetry encoders implement (not served). */
package encoding;

import java.io.IOException;

public interface Encoder {

    void encode(Object value, Object context) throws IOException;
}
