/* Stand-in for Glide's ByteBufferUtil in the library copy. */
package util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class BufferUtil {

    public static ByteBuffer rewind(ByteBuffer buffer) {
        buffer.rewind();
        return buffer;
    }

    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        // Writes from the buffer's current position, unlike Glide's, which rewinds first.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.getChannel().write(buffer);
        }
    }
}
