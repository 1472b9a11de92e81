// Stand-in for the skills mod's JSON array wrapper.
package net.puffish.skillsmod.json;

import com.google.gson.JsonArray;

public record JsonArrayWrapper(JsonArray json) {
    public JsonArray getJson() { return json; }
}
