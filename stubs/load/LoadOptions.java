/* Stand-in for a Glide internal in the library copy: the Options type. */
package load;

public class LoadOptions {
}
