/* Stand-in for an instance provider (Dagger Provider / pool factory) in an R8-renamed library copy. */
package provide;

public interface InstanceProvider {

    Object get();

    Object newOptions();
}
