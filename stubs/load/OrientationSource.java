/* Stand-in for Glide's ImageHeaderParserUtils.OrientationReader (package-private in Glide). */
package load;

import java.io.IOException;

public interface OrientationSource {

    int readOrientation(HeaderParser parser) throws IOException;
}
