package com.pelmenex.app;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Starts the app under Robolectric from its launcher and saves a screenshot of the first screen:
 * {@code mvn -q test-compile exec:exec@start}. The first argument is the PNG to write.
 */
public class Start {
    public static void main(String[] args) {
        // Read back by StartScreen; with no argument the PNG goes to target/screenshot.png.
        System.setProperty("start.screenshot", args.length > 0 ? args[0] : "target/screenshot.png");
        Result result = JUnitCore.runClasses(StartScreen.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Exit status 1 on any failure, so the calling build step fails.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
