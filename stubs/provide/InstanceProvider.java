/* Stand-in for an instance provider (Dagger Provider / pool factory) in a library copy. */
package provide;

public interface InstanceProvider {

    Object get();

    Object newOptions();
}
