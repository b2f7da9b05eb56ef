/* Stand-in for Glide's ImageHeaderParser as the library copy calls it. */
package load;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface HeaderParser {

    ImageHeaderParser.ImageType typeFromBuffer(ByteBuffer buffer) throws IOException;

    ImageHeaderParser.ImageType typeFromStream(InputStream stream) throws IOException;
}
