// Stands in for Google Play services' Google Fit (play-services-fitness, which no registry serves
// here): DataSource, where a Fit data set comes from (app, data type, raw or derived).
package com.google.android.gms.fitness.data;

public class DataSource {

    public static final int TYPE_RAW = 0;

    private final String appPackageName;
    private final DataType dataType;
    private final int type;

    private DataSource(Builder builder) {
        appPackageName = builder.appPackageName;
        dataType = builder.dataType;
        type = builder.type;
    }

    public DataType getDataType() {
        return dataType;
    }

    public static class Builder {
        private String appPackageName;
        private DataType dataType;
        private int type;

        public Builder setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * A missing data type passes here; Google Fit's builder throws.
         */
        public DataSource build() {
            return new DataSource(this);
        }
    }
}
