// Stands in for Google Play services' Google Fit (play-services-fitness, which no registry serves
// here): Fitness, the clients of one account's Fit store (the GoogleSignInAccount stand-in).
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(account);
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient(account);
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient(account);
    }

    /** Null when the app may write to the account's Fit, else why it may not. */
    static Exception refusal(GoogleSignInAccount account) {
        if (account == null) {
            return new IllegalStateException("Not signed in");
        }
        return account.isFitAllowed() ? null : new IllegalStateException("Google Fit is off for this app");
    }
}
