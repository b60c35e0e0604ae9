package com.pelmenex.awlog.parse;

/**
 * Turns an object into JSON text. Set one with Config.configJsonFormat and AwLog prints beans as
 * JSON instead of their toString.
 */
public interface IJson {

    /**
     * Gets only beans, never null, text, numbers, arrays, collections, maps or throwables.
     */
    String toJson(Object object);
}
