/*
 * Each test runs Game.main with typed commands, captures standard output, where class_2168 and
 * class_746 print chat, and reads the replies one per line; the level property sets the server
 * source's operator level.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/**
 * Types the commands into the game stand-in and reads the replies.
 */
public class GameTest {
    private static String[] run(String level, String... commands) {
        PrintStream out = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        // Chat goes to System.out, so it is swapped for a buffer here and restored after the run.
        System.setOut(new PrintStream(chat));
        System.setProperty("level", level);
        Game.main(commands);
        System.setOut(out);
        return chat.toString().split("\n");
    }

    @Test
    public void serverTreeIsForOperatorsOfLevelFour() {
        // Level 3 fails the server requirement, so no node matches and the dispatcher's error
        // message is printed.
        assertEquals("Unknown command: systrace jfr", run("3", "systrace jfr")[0]);
        assertEquals("Use jfr start or jfr stop", run("4", "systrace jfr")[0]);
    }

    @Test
    public void stecSavesTheLoadedClasses() throws Exception {
        String reply = run("4", "stec")[0];
        Path saved = Path.of(reply.substring(reply.indexOf('/')));
        assertTrue(saved.getFileName().toString().startsWith("CLIENT-"));
        assertTrue(Files.readString(saved).contains("me.melvino.systrace.clazz.ClassManager"));
    }

    @Test
    public void jfrWritesARecordingOnlyAfterStart() {
        File recording = new File("systrace.jfr");
        // Removes a file left by an earlier run, so the next check sees only this run.
        recording.delete();
        run("4", "stec jfr", "stec jfr stop");
        assertFalse(recording.exists());
        assertTrue(run("4", "stec jfr start", "stec jfr stop")[1].endsWith("systrace.jfr"));
        assertTrue(recording.length() > 0);
    }
}
