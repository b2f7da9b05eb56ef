/* Stand-in for the array pool type of the Glide copy. */
package recycle;

public class ArrayBufferPool {
}
