/* Stand-in for Glide's Registry type in the R8-renamed copy of GlideContext. */
package app.glide;

public class ComponentRegistry {
}
