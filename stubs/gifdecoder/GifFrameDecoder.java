/* Stand-in for a Glide internal in the library copy: StandardGifDecoder (its raw data). */
package gifdecoder;

import java.nio.ByteBuffer;

public class GifFrameDecoder {

    public ByteBuffer rawData;
}
