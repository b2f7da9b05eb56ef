/* Stand-in for the array pool type of the R8-renamed Glide copy. */
package recycle;

public class ArrayBufferPool {
}
