/* Stand-in for an emoji2 internal in the library copy (emoji2 not in the build): TypefaceEmojiRasterizer (one metadata entry). */
package emojitext;

import flatbuffer.Table;

public final class EmojiRasterizer {

    public EmojiRasterizer(Object repo, int index) {
    }

    public Table getMetadataItem() {
        return new Table();
    }

    /**
     * Always 0 here, where emoji2 gives the entry's codepoint count.
     */
    public int getCodepointsLength() {
        return 0;
    }
}
