/* Stand-in for a Glide internal in the library copy: ResourceEncoder (encode strategy and encode). */
package load;

import java.io.File;

public interface ResultEncoder {

    int getImageType(LoadOptions options);

    boolean writeGif(Object resource, File file, LoadOptions options);
}
