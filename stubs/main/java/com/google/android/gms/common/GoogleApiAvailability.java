// Stands in for Google Play services' GoogleApiAvailability (play-services-base). The library is
// served but left out: its check wants the app's manifest to name the Play services version and
// the phone to hold the Google-signed Play services app, which no phone under Robolectric does (and
// Robolectric's play-services shadows are served only for 4.9, which breaks 4.18.1's runner); it
// also holds GoogleSignInAccount, which the sign-in stand-in makes. Here the host's Play services
// are always there and up to date, so the check answers ConnectionResult.SUCCESS; any other code is
// one the user can resolve, with a plain dialog.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    public boolean isUserResolvableError(int errorCode) {
        return errorCode != ConnectionResult.SUCCESS;
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage("Google Play services error " + errorCode).create();
    }
}
