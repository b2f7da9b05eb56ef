/* Stand-in for an ads SDK internal (ads SDK not served): the flag registry. */
package app.flags;

public final class FlagRegistry {

    public static FlagRegistry instance;
    public FlagReader flagReader;
}
