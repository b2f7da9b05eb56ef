/* Stand-in for a component type in an R8-renamed library copy. */
package support;

public interface Component {
}
