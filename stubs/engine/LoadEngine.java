/* Stand-in for a Glide internal type in the R8-renamed copy of GlideBuilder/GlideContext. */
package engine;

public class LoadEngine {
}
