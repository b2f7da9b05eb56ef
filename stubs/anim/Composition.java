/* Stand-in for the composition type of the Lottie parser copy. */
package anim;

public class Composition {
}
