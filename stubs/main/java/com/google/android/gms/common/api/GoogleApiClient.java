// Stands in for Google Play services' GoogleApiClient (play-services-base, left out: see
// GoogleApiAvailability): only named as a field's type, never used.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
