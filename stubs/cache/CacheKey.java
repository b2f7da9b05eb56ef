/* Stand-in for Glide's Key in the library copy. */
package cache;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {

    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest digest);
}
