/* Stand-in for a Glide internal in the R8-renamed copy: ModelLoader. */
package model;

public interface Loader {
}
