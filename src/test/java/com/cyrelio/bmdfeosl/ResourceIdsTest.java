/*
 * Compares the R.java under src/main/java with buildDir/aapt-R.java, which the build must have
 * written first. A name that both files declare must keep the same id, and each name that other
 * main sources use and R.java declares must be linked. All problems go into one sorted map, so a
 * failure lists every one.
 */
package com.cyrelio.bmdfeosl;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;

/** The resources aapt2 linked for the app keep the first commit's R.java ids (public.xml pins). */
public class ResourceIdsTest {

    /**
     * Matches either a class header, which sets the type for the fields after it, or an int field
     * with a hex or decimal value. For example, "int app_name=0x7f0b0000;" after "class string"
     * gives string.app_name = 2131427328 through Long.decode.
     */
    private static final Pattern ITEM = Pattern.compile("class (\\w+)|int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");
    /**
     * The lookbehind skips an R that follows a letter, digit, underscore or dot, so android.R.id.x
     * and MyR.x are not counted as uses.
     */
    private static final Pattern USE = Pattern.compile("(?<![\\w.])R\\.(\\w+)\\.(\\w+)");

    private static Map<String, Long> ids(String path) throws Exception {
        Map<String, Long> ids = new TreeMap<>();
        String type = "";
        Matcher m = ITEM.matcher(new String(Files.readAllBytes(Paths.get(path))));
        while (m.find()) {
            if (m.group(1) != null) {
                type = m.group(1);
            } else {
                ids.put(type + "." + m.group(2), Long.decode(m.group(3)));
            }
        }
        return ids;
    }

    @Test
    public void linkedResourcesKeepTheIdsOfRJava() throws Exception {
        Map<String, Long> expected = ids("src/main/java/com/cyrelio/bmdfeosl/R.java");
        Map<String, Long> linked = ids(System.getProperty("buildDir", "target") + "/aapt-R.java");
        Map<String, Long> wrong = new TreeMap<>();
        for (Map.Entry<String, Long> e : expected.entrySet()) {
            Long id = linked.get(e.getKey());
            if (id != null && !id.equals(e.getValue())) {
                wrong.put(e.getKey(), id);
            }
        }
        // every resource that the code (besides R.java) names is linked
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // The cast to Iterable lets a plain loop walk the stream, so IOException from
            // readAllBytes can propagate. Path.endsWith compares whole name elements, so only
            // files named exactly R.java are skipped.
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java") && !p.endsWith("R.java"))::iterator) {
                Matcher m = USE.matcher(new String(Files.readAllBytes(file)));
                while (m.find()) {
                    String name = m.group(1) + "." + m.group(2);
                    if (expected.containsKey(name) && !linked.containsKey(name)) {
                        wrong.put(name, null);
                    }
                }
            }
        }
        // Comparing the map's text with "{}" puts each wrong entry into the failure message.
        assertEquals("resources linked under another id than R.java's (null: named but not linked)", "{}", wrong.toString());
    }
}
