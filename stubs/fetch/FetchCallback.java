/* Stand-in for a Glide internal in the library copy: the DataFetcher cleanup hook. */
package fetch;

public interface FetchCallback {

    void cleanup();
}
