// Stands in for Google Play services' Google Fit (play-services-fitness, which no registry serves
// here): ConfigClient, whose disableFit takes back the app's leave to write to the account's Fit.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigClient {

    private final GoogleSignInAccount account;

    ConfigClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> disableFit() {
        if (account == null) {
            return Tasks.forException(new IllegalStateException("Not signed in"));
        }
        account.revokeFit();
        return Tasks.forResult(null);
    }
}
