/* Stand-in for the cached-instance type of ML Kit's logger (ML Kit logging internal, not served). */
package app.mlkit;

public class ManagerHolder {
}
