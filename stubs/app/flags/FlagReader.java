/* Stand-in for an ads SDK internal (ads SDK not served): the flag value reader; no value is set. */
package app.flags;

public class FlagReader {

    public Object read(Object flag) {
        return null;
    }
}
