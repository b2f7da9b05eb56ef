/* Stand-in for ML Kit's library version lookup (not served): the stand-in libraries carry no version, so the answer is "UNKNOWN". */
package version;

public class VersionLookup {

    public static final VersionLookup instance = new VersionLookup();

    public String getVersion(String libraryName) {
        return "UNKNOWN";
    }
}
