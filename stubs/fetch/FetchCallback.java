/* Stand-in for a Glide internal in the R8-renamed copy: the DataFetcher cleanup hook. */
package fetch;

public interface FetchCallback {

    void cleanup();
}
