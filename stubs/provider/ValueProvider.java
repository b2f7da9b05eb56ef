/* Stand-in for a Dagger Provider type in a library copy. */
package provider;

public interface ValueProvider {
}
