// Stands in for Google Play services' Google Fit (play-services-fitness, which no registry serves
// here): Session, a named stretch of time of one activity (sleep, a run) written to Fit.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public class Session {

    private final String name;
    private final String identifier;
    private final String description;
    private final long startMillis;
    private final long endMillis;
    private final String activity;

    private Session(Builder builder) {
        name = builder.name;
        identifier = builder.identifier;
        description = builder.description;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
        activity = builder.activity;
    }

    public String getIdentifier() {
        return identifier;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public String getActivity() {
        return activity;
    }

    public static class Builder {
        private String name;
        private String identifier;
        private String description;
        private long startMillis;
        private long endMillis;
        private String activity;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setStartTime(long time, TimeUnit unit) {
            startMillis = unit.toMillis(time);
            return this;
        }

        public Builder setEndTime(long time, TimeUnit unit) {
            endMillis = unit.toMillis(time);
            return this;
        }

        public Builder setActivity(String activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Builds with no checks, while the Google Fit builder refuses a session whose start time
         * is unset or whose end time is not after its start.
         */
        public Session build() {
            return new Session(this);
        }
    }
}
