/*
 * Dumps the JVM's class hierarchy, as reported by the diagnostic command MBean, to a new file and
 * keeps that file's absolute path in LastOutPath.
 */
package me.melvino.systrace.clazz;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import javax.management.ObjectName;

import me.melvino.systrace.util.EnvironmentType;

/**
 * Saves the classes loaded in this JVM to a new file under systrace/, named for the side and time.
 */
public final class ClassManager {
    /**
     * Null until a save succeeds; a failed save leaves it unchanged.
     */
    public static String LastOutPath;

    public static void saveToFile() {
        try {
            String hierarchy = (String) ManagementFactory.getPlatformMBeanServer().invoke(
                    new ObjectName("com.sun.management:type=DiagnosticCommand"), "vmClassHierarchy",
                    new Object[] {new String[0]}, new String[] {String[].class.getName()});
            Path out = Files.createDirectories(Path.of("systrace"))
                    .resolve(EnvironmentType.getEnvType() + "-" + System.currentTimeMillis() + ".txt");
            // CREATE_NEW fails if the name already exists, for example when two saves on one side
            // land within one millisecond.
            Files.writeString(out, hierarchy, StandardOpenOption.CREATE_NEW);
            LastOutPath = out.toAbsolutePath().toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
