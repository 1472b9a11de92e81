// Stand-in for the skills mod's JSON element wrapper.
package net.puffish.skillsmod.json;

import com.google.gson.JsonElement;

import net.puffish.skillsmod.utils.Result;
import net.puffish.skillsmod.utils.error.Error;

public record JsonElementWrapper(JsonElement json) {
    public JsonElement getJson() { return json; }

    public Result<JsonObjectWrapper, Error> getAsObject() {
        return json != null && json.isJsonObject()
                ? Result.success(new JsonObjectWrapper(json.getAsJsonObject()))
                : Result.failure(new Error("Expected an object, found " + json));
    }
}
