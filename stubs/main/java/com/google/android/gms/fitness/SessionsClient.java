// Stands in for Google Play services' Google Fit (play-services-fitness, which no registry serves
// here): SessionsClient, which writes sessions into the account's Fit store.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SessionsClient {

    private final GoogleSignInAccount account;

    SessionsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        Exception refusal = Fitness.refusal(account);
        if (refusal != null) {
            return Tasks.forException(refusal);
        }
        // Kept on the account here; Google Fit writes it to the user's store.
        account.sessions.add(request.getSession());
        return Tasks.forResult(null);
    }
}
