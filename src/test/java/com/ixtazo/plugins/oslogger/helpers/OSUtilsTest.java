/*
 * Unit tests for the OSUtils helpers: numeric version comparison, merging one JSON object into
 * another in place, and turning a JSONObject into a map. Each test builds its own input, so the
 * tests share no state and can run in any order.
 */
package com.ixtazo.plugins.oslogger.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

public class OSUtilsTest {

    @Test
    public void compareVersionsComparesPartsAsNumbers() {
        assertTrue(OSUtils.compareVersions("2.0.1", "2.0.0") > 0);
        assertTrue(OSUtils.compareVersions("1.9", "2.0") < 0);
        assertEquals(0, OSUtils.compareVersions("3.4.5", "3.4.5"));
        assertTrue(OSUtils.compareVersions("1.10", "1.6") > 0);
        // A missing trailing part matches a zero, so "1.2" compares equal to "1.2.0".
        assertEquals(0, OSUtils.compareVersions("1.2", "1.2.0"));
    }

    @Test(expected = NumberFormatException.class)
    public void compareVersionsRejectsNonNumericPart() {
        // The part "2-beta" is not a plain number, so the call throws instead of ordering the two
        // versions.
        OSUtils.compareVersions("1.2-beta", "1.2");
    }

    @Test
    public void mergeIntoOverwritesAndAddsKeys() {
        JsonObject destination = new JsonObject();
        destination.addProperty("level", "info");
        destination.addProperty("tag", "app");
        JsonObject source = new JsonObject();
        source.addProperty("level", "debug");
        source.addProperty("user", 42);

        // mergeInto changes destination in place and returns that same object, not a new one.
        assertSame(destination, OSUtils.mergeInto(destination, source));
        assertEquals("debug", destination.get("level").getAsString());
        assertEquals("app", destination.get("tag").getAsString());
        assertEquals(42, destination.get("user").getAsInt());
        // Three keys remain: the shared key level is overwritten, not added twice.
        assertEquals(3, destination.size());
    }

    @Test
    public void toMapKeepsTopLevelValuesAndDropsNestedOnes() {
        JSONObject json = new JSONObject("{\"name\":\"open\",\"count\":3,\"gone\":null,"
                + "\"extra\":{\"a\":1},\"list\":[1,2]}");

        Map<String, Object> map = OSUtils.toMap(json);

        // Only name, count and gone remain: a JSON null is kept as the JSONObject.NULL marker,
        // while nested object and array values are left out.
        assertEquals(3, map.size());
        assertEquals("open", map.get("name"));
        assertEquals(3, map.get("count"));
        assertSame(JSONObject.NULL, map.get("gone"));
        assertFalse(map.containsKey("extra"));
        assertFalse(map.containsKey("list"));
    }
}
