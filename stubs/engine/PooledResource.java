/* Stand-in for a Glide internal in the library copy: a pooled object made by a pool factory. */
package engine;

public final class PooledResource {
}
