/* Stand-in for Glide's ResourceTranscoder type in the copy of its registry entry. */
package app.adapter;

public interface ValueAdapter {
}
