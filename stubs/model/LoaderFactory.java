/* Stand-in for a Glide internal in the library copy: ModelLoaderFactory. */
package model;

public interface LoaderFactory {

    Loader buildLoader(MultiLoaderFactory factory);
}
