/*
 * Collects account, scopes, tokens and sign-in options in untyped fields, then casts them into a
 * ClientSettings when build() is called.
 */
package app.tasks;

import android.accounts.Account;

import app.client.ClientSettings;
import app.collections.ScopeSet;
import app.signin.SignInOptions;

public final class AccountRequest {
    public Object config;
    public Object scopes;
    public Object idToken;
    public Object nonce;
    public Object account;

    public AccountRequest() {}

    public AccountRequest(final int n) {
        // Only the value 4 presets the options to SignInOptions.DEFAULT; any other value leaves
        // every field null.
        if (n != 4) return;
        
        this.config = SignInOptions.DEFAULT;
    }

    public final ClientSettings build() {
        return new ClientSettings((Account)this.account, (ScopeSet)this.scopes, (String) this.idToken, (String) this.nonce, (SignInOptions) this.config);
    }
}
