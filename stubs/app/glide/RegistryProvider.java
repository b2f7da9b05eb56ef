/* Stand-in for Glide's lazy Registry supplier type in the copy of GlideContext. */
package app.glide;

public interface RegistryProvider {
}
