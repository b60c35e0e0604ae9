package com.pelmenex.sport_module.pojo;

/** Where the weather is for: the phone's place as the weather server resolved it. */
public class WeatherLocation {
    /**
     * No setter or constructor fills these, so any field left unfilled stays 0.0 or null.
     */
    private double lat;
    private double lng;
    private String country;
    private String city;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }
}
