/*
 * Keeps the one active recording in a static field guarded by the class lock; its data reaches the
 * file only when stop runs.
 */
package me.melvino.systrace.clazz.jfr;

import java.nio.file.Path;

import jdk.jfr.Configuration;
import jdk.jfr.Recording;

/**
 * Runs one Java Flight Recorder recording at a time, written to JFR_NAME when it stops.
 */
public final class JFRManager {
    public static final String JFR_NAME = "systrace.jfr";

    private static Recording recording;

    public static synchronized void start() {
        // A second start is ignored and the running recording goes on.
        if (recording != null) {
            return;
        }
        try {
            Recording started = new Recording(Configuration.getConfiguration("profile"));
            started.setDestination(Path.of(JFR_NAME));
            started.start();
            // Assigned only after start succeeds, so a failure leaves the manager idle.
            recording = started;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (recording != null) {
            recording.stop();
            recording.close();
            recording = null;
        }
    }
}
