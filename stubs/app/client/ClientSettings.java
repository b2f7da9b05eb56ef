/* Stand-in for a Play services client internal (not served): ClientSettings. */
package app.client;

import android.accounts.Account;

import app.collections.ScopeSet;
import app.signin.SignInOptions;

public final class ClientSettings {

    public ClientSettings(Account account, ScopeSet scopes, String realClientPackageName, String realClientClassName, SignInOptions signInOptions) {
    }
}
