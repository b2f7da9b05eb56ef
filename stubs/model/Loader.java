/* Stand-in for a Glide internal in the library copy: ModelLoader. */
package model;

public interface Loader {
}
