// Stand-in for the skills mod's JSON object wrapper.
package net.puffish.skillsmod.json;

import com.google.gson.JsonObject;

import java.util.*;
import java.util.function.BiFunction;

import net.puffish.skillsmod.utils.Result;
import net.puffish.skillsmod.utils.error.Error;

public record JsonObjectWrapper(JsonObject json) {
    public JsonObject getJson() { return json; }

    public Result<JsonElementWrapper, Error> get(String key) {
        return json.has(key) ? Result.success(new JsonElementWrapper(json.get(key))) : Result.failure(new Error("Missing " + key));
    }

    public Result<JsonArrayWrapper, Error> getArray(String key) {
        return get(key).andThen(element -> element.getJson().isJsonArray()
                ? Result.success(new JsonArrayWrapper(element.getJson().getAsJsonArray()))
                : Result.failure(new Error("Expected an array at " + key)));
    }

    // Parses each member, an object, with its key; the first failure fails the whole.
    public <T> Result<Map<String, T>, Error> parseEach(BiFunction<String, JsonObjectWrapper, Result<T, Error>> parser) {
        Map<String, T> parsed = new LinkedHashMap<>();
        for (String key : json.keySet()) {
            Result<T, Error> result = new JsonElementWrapper(json.get(key)).getAsObject().andThen(member -> parser.apply(key, member));
            if (result.getFailure().isPresent()) {
                return Result.failure(result.getFailure().get());
            }
            parsed.put(key, result.getSuccess().get());
        }
        return Result.success(parsed);
    }
}
