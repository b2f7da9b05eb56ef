/* Stand-in for an emoji2 internal in the library copy (emoji2 not in the build): the flatbuffer Table (buffer, position, vtable offsets). */
package flatbuffer;

import java.nio.ByteBuffer;

public class Table {

    public ByteBuffer buffer;
    public int position;

    /**
     * Always 0, which flatbuffers reads as a field that is not present.
     */
    public int offset(int vtableOffset) {
        return 0;
    }
}
