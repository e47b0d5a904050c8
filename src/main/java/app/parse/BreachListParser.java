/*
 * Reads the breach names out of a check-email reply: {"breaches": [["Name1", "Name2"]]}. The
 * names may also come as a flat array. A reply without the array, or one that is not JSON, gives
 * an empty list. Names keep their order; blanks and repeats are dropped.
 */
package app.parse;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BreachListParser {

    public static List parse(String body) {
        Set<String> names = new LinkedHashSet<>();
        try {
            JSONObject root = new JSONObject(body);
            JSONArray breaches = root.optJSONArray("breaches");
            if (breaches != null) {
                collect(breaches, names);
            }
        } catch (Exception ignored) {
        }
        return new ArrayList<>(names);
    }

    private static void collect(JSONArray array, Set<String> names) {
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item instanceof JSONArray) {
                collect((JSONArray) item, names);
            } else if (item instanceof String) {
                String name = ((String) item).trim();
                if (!name.isEmpty()) {
                    names.add(name);
                }
            }
        }
    }
}
