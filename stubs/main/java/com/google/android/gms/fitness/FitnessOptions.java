// Stands in for Google Play services' Google Fit (play-services-fitness, which no registry serves
// here): FitnessOptions, the data types and access an app asks the user for.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;

public class FitnessOptions {

    public static final int ACCESS_WRITE = 1;

    private final ArrayList<String> typeNames;

    private FitnessOptions(ArrayList<String> typeNames) {
        this.typeNames = typeNames;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The names of the data types asked for, each with ":write" when writing is asked. */
    public ArrayList<String> getTypeNames() {
        return typeNames;
    }

    public static class Builder {
        private final ArrayList<String> typeNames = new ArrayList<>();

        public Builder addDataType(DataType type, int access) {
            typeNames.add(type.getName() + (access == ACCESS_WRITE ? ":write" : ":read"));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(typeNames);
        }
    }
}
