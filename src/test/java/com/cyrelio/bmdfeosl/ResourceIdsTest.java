package com.cyrelio.bmdfeosl;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/** Each resource aapt2 linked for the app keeps its id in the first commit's R.java (public.xml pins). */
public class ResourceIdsTest {

    private static final Pattern ITEM = Pattern.compile("class (\\w+)|int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");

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
    public void everyIdOfRJavaIsTheLinkedOne() throws Exception {
        Map<String, Long> expected = ids("src/main/java/com/cyrelio/bmdfeosl/R.java");
        Map<String, Long> linked = ids(System.getProperty("buildDir", "target") + "/aapt-R.java");
        Map<String, Long> wrong = new TreeMap<>();
        for (Map.Entry<String, Long> e : expected.entrySet()) {
            Long id = linked.get(e.getKey());
            if (id != null && !id.equals(e.getValue())) {
                wrong.put(e.getKey(), id);
            }
        }
        assertEquals(R.layout.activity_main, (long) linked.get("layout.activity_main"));
        assertEquals("resources linked with another id than R.java's", "{}", wrong.toString());
    }
}
