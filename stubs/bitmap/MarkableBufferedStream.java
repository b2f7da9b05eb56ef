/* Stand-in for Glide's RecyclableBufferedInputStream in the library copy: a buffered stream with mark support. */
package bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

import recycle.ArrayBufferPool;

public final class MarkableBufferedStream extends BufferedInputStream {

    public MarkableBufferedStream(InputStream in, ArrayBufferPool pool) {
        super(in);
    }
}
