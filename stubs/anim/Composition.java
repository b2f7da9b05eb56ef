/* Stand-in for the composition type of the R8-renamed Lottie parser copy. */
package anim;

public class Composition {
}
