/*
 * Stands in for the phone's geocoder (the Geocoder of Android, which asks a network service): a
 * shadow of android.location.Geocoder (registered in robolectric.properties) that answers the
 * place nearest to a point, within 50 km, among the places a test or the start gives.
 */
package com.pelmenex.host;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class Places {

    private static final List<Address> PLACES = new ArrayList<>();

    /** A place of the world: where it is, its country code and its city. */
    public static void add(double latitude, double longitude, String countryCode, String city) {
        Address place = new Address(Locale.ENGLISH);
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        place.setCountryCode(countryCode);
        place.setLocality(city);
        PLACES.add(place);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    /**
     * Latitude and longitude go unchecked, unlike Android's Geocoder, which throws
     * IllegalArgumentException beyond ±90 and ±180.
     */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        float[] distance = new float[1];
        for (Address place : PLACES) {
            Location.distanceBetween(latitude, longitude, place.getLatitude(), place.getLongitude(), distance);
            if (distance[0] <= 50_000 && found.size() < maxResults) {
                found.add(place);
            }
        }
        return found;
    }

    @Resetter
    public static void reset() {
        PLACES.clear();
    }
}
