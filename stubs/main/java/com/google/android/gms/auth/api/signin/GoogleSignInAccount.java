// Stands in for Google Play services' sign-in (play-services-auth, which no registry serves here;
// the class itself is in play-services-base, left out: see GoogleApiAvailability): a Google
// account. It is also the account's Google Fit store: it keeps, in order, the data sets and
// sessions written to Fit for it, and whether the user lets the app write to Fit.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.List;

public class GoogleSignInAccount {

    private final String email;
    private boolean fitAllowed;
    public final List<DataSet> dataSets = new ArrayList<>();
    public final List<Session> sessions = new ArrayList<>();

    GoogleSignInAccount(String email, boolean fitAllowed) {
        this.email = email;
        this.fitAllowed = fitAllowed;
    }

    public String getEmail() {
        return email;
    }

    /** Whether the app may write to this account's Google Fit. */
    public boolean isFitAllowed() {
        return fitAllowed;
    }

    /** Takes back the app's leave to write to Google Fit (the user turned Fit off for the app). */
    public void revokeFit() {
        fitAllowed = false;
    }
}
