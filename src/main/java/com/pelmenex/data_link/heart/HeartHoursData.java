package com.pelmenex.data_link.heart;

/** Hours of heart rate not yet sent to the server. */
public class HeartHoursData {
}
