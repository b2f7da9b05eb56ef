/* Stand-in for a component type in a library copy. */
package support;

public interface Component {
}
