/* Stand-in for a Glide internal in the R8-renamed copy: ModelLoaderFactory. */
package model;

public interface LoaderFactory {

    Loader buildLoader(MultiLoaderFactory factory);
}
