// Stands in for Google Play services' sign-in (play-services-auth, which no registry serves here):
// GoogleSignIn. Nobody is signed in unless a test signs a user in (signIn, signOut); a signed-in
// user has let the app write to Google Fit. Asking for Fit permissions starts the consent screen
// for a result, which nobody answers here.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.fitness.FitnessOptions;

public final class GoogleSignIn {

    /** The consent screen's action; its extra "types" names the data types asked for. */
    public static final String ACTION_CONSENT = "com.google.android.gms.auth.api.signin.CONSENT";

    private static GoogleSignInAccount signedIn;

    private GoogleSignIn() {
    }

    /** Test hook: signs a user in, who lets the app write to Google Fit. */
    public static GoogleSignInAccount signIn(String email) {
        signedIn = new GoogleSignInAccount(email, true);
        return signedIn;
    }

    /** Test hook: nobody is signed in any more. */
    public static void signOut() {
        signedIn = null;
    }

    /** The signed-in account, or null. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    /** The signed-in account, or, with nobody signed in, an account of nobody that allows nothing. */
    public static GoogleSignInAccount getAccountForExtension(Context context, FitnessOptions options) {
        return signedIn != null ? signedIn : new GoogleSignInAccount(null, false);
    }

    public static boolean hasPermissions(GoogleSignInAccount account, FitnessOptions options) {
        // Ignores the options: any account allowed Fit passes, whereas Play services checks each
        // requested scope.
        return account != null && account.isFitAllowed();
    }

    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account,
                                          FitnessOptions options) {
        activity.startActivityForResult(new Intent(ACTION_CONSENT).putExtra("types", options.getTypeNames()),
                requestCode);
    }
}
