/* Stand-in for a Glide internal in the R8-renamed copy: a pooled object made by a pool factory. */
package engine;

public final class PooledResource {
}
