/* Stand-in for a Glide internal in the R8-renamed copy: the Options type. */
package load;

public class LoadOptions {
}
