/* Stand-in for a Dagger Provider type in an R8-renamed library copy. */
package provider;

public interface ValueProvider {
}
