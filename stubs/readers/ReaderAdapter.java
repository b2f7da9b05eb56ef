/* Stand-in for the stream orientation reader of Glide's ImageHeaderParserUtils (package-private in Glide): reads none. */
package readers;

import java.io.InputStream;

import load.HeaderParser;
import load.OrientationSource;
import recycle.ArrayBufferPool;

public final class ReaderAdapter implements OrientationSource {

    public ReaderAdapter(InputStream stream, int kind, ArrayBufferPool pool) {
    }

    /**
     * Always -1 (unknown orientation), unlike Glide, which reads the orientation from the stream.
     */
    @Override
    public int readOrientation(HeaderParser parser) {
        return -1;
    }
}
