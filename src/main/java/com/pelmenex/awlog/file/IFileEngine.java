package com.pelmenex.awlog.file;

/**
 * Keeps log lines in a file. Set one with Config.configFileEngine and every line that AwLog
 * prints is handed to it as well.
 */
public interface IFileEngine {

    /**
     * Called on the logging thread for each printed line, after logcat, with the prefixed tag.
     */
    void writeToFile(String tag, String text);
}
