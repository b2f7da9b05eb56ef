/* Stand-in for Glide's lazy Registry supplier type in the R8-renamed copy of GlideContext. */
package app.glide;

public interface RegistryProvider {
}
