/* Stand-in for a Play services client internal (not served): SignInOptions with its default. */
package app.signin;

public final class SignInOptions {

    public static final SignInOptions DEFAULT = new SignInOptions();
}
