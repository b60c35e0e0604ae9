// Stands in for Google Play services' ConnectionResult (play-services-base, which no registry
// serves here): the result code of the availability check.
package com.google.android.gms.common;

public class ConnectionResult {

    public static final int SUCCESS = 0;
}
