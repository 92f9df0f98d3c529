/*
 * Runs the stub server with one dropped STONE and checks the captured output for a countdown that
 * runs from 10 to 1 and ends with the item's removal.
 */
package ua.DC;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class CoreTest {
    @Test
    public void droppedItemCountsDownThenIsRemoved() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // The expected labels contain § and symbol characters, so the output is written and read
        // back as UTF-8.
        System.setOut(new PrintStream(out, true, UTF_8));
        try {
            Server.main(new String[] {"STONE"});
        } finally {
            System.setOut(console);
        }
        String expected = "";
        for (int n = 10; n >= 1; n--) {
            // For n = 10 this gives tick 40 showing 10, and for n = 1 it gives tick 400 showing 1.
            expected += "tick " + (440 - 40 * n) + ": STONE §e⚠ §f" + n + " §a♻\n";
        }
        expected += "tick 440: STONE removed\n";
        assertEquals(expected, out.toString(UTF_8).replace(System.lineSeparator(), "\n"));
    }
}
