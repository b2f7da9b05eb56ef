/* Stand-in for Glide's RequestManagerRetriever in the R8-renamed copy. */
package config;

public final class ManagerRetriever {

    public ManagerRetriever(Object builder) {
    }
}
