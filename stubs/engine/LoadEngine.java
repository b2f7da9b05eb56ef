/* Stand-in for a Glide internal type in the copy of GlideBuilder/GlideContext. */
package engine;

public class LoadEngine {
}
