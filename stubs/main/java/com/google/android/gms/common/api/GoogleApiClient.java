// Stands in for Google Play services' GoogleApiClient (play-services-base, which no registry
// serves here): only named as a field's type, never used.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
