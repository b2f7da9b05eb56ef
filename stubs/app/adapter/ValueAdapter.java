/* Stand-in for Glide's ResourceTranscoder type in the R8-renamed copy of its registry entry. */
package app.adapter;

public interface ValueAdapter {
}
