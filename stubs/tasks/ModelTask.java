/* Stand-in for the log event builder type of ML Kit's logger (ML Kit logging internal, not served). */
package tasks;

public class ModelTask {
}
