// Stands in for Google Play services' Google Fit (play-services-fitness, which no registry serves
// here): SessionInsertRequest, a session to write to Fit.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Session;

public class SessionInsertRequest {

    private final Session session;

    private SessionInsertRequest(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    public static class Builder {
        private Session session;

        public Builder setSession(Session session) {
            this.session = session;
            return this;
        }

        /**
         * A null session passes here; Fit's builder throws.
         */
        public SessionInsertRequest build() {
            return new SessionInsertRequest(session);
        }
    }
}
