// Stands in for Google Play services' Google Fit (play-services-fitness, which no registry serves
// here): HistoryClient, which writes data sets into the account's Fit store.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HistoryClient {

    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> insertData(DataSet dataSet) {
        Exception refusal = Fitness.refusal(account);
        if (refusal != null) {
            return Tasks.forException(refusal);
        }
        // Kept on the account here; Google Fit writes it to the user's store.
        account.dataSets.add(dataSet);
        return Tasks.forResult(null);
    }
}
