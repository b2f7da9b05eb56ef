/* Stand-in for ML Kit's logger registry (vision-common logging; not served): the loggers, one per set of options. */
package vision;

import util.InstanceCache;

public class LoggerRegistry {

    public static InstanceCache cache;
}
