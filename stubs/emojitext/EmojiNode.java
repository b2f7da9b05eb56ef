/* Stand-in for an emoji2 internal in the library copy (emoji2 not in the build): a node of the emoji codepoint trie; stores nothing. */
package emojitext;

public final class EmojiNode {

    public EmojiNode(int capacity) {
    }

    public void put(EmojiRasterizer rasterizer, int start, int end) {
    }
}
