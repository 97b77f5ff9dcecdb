/*
 * Runs each OSUtils helper once on fixed sample input and prints what it returns. The calls are
 * independent and share no state.
 */
import com.google.gson.JsonObject;
import com.ixtazo.plugins.oslogger.helpers.OSUtils;
import org.json.JSONObject;

/** Calls the four OSUtils calls on sample input and prints what they return. */
public class Example {
    public static void main(String[] args) {
        System.out.println("getVersion: " + OSUtils.getVersion());
        // Parts compare as numbers, so 10 beats 6 and the result is positive, although the strings
        // "1.10" and "1.6" would sort the other way.
        System.out.println("compareVersions(\"1.10\", \"1.6\"): " + OSUtils.compareVersions("1.10", "1.6"));

        JsonObject destination = new JsonObject();
        destination.addProperty("level", "info");
        destination.addProperty("tag", "app");
        JsonObject source = new JsonObject();
        source.addProperty("level", "debug");
        source.addProperty("user", 42);
        // The level key in source overwrites the one in destination, so this prints level debug,
        // tag app and user 42.
        System.out.println("mergeInto: " + OSUtils.mergeInto(destination, source));

        JSONObject event = new JSONObject("{\"name\":\"open\",\"count\":3,\"extra\":{\"a\":1},\"list\":[1,2]}");
        // Only name and count are printed; the nested extra object and the list array are dropped.
        System.out.println("toMap: " + OSUtils.toMap(event));
    }
}
