/* Stand-in for Glide's Registry type in the copy of GlideContext. */
package app.glide;

public class ComponentRegistry {
}
