/* Stand-in for Glide's RequestManagerRetriever in the library copy. */
package config;

public final class ManagerRetriever {

    public ManagerRetriever(Object builder) {
    }
}
