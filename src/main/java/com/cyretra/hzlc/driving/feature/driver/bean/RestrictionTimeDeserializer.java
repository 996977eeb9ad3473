/*
 * Gson deserializer that accepts an array, an object, a bare primitive or null, and always returns
 * a non-null list of RestrictionTimeItem label/value pairs. Each JSON shape has its own branch and
 * its own rules for what is kept or dropped.
 */
package com.cyretra.hzlc.driving.feature.driver.bean;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RestrictionTimeDeserializer implements JsonDeserializer<List<? extends RestrictionTimeItem>> {

    @Override
    @NotNull
    public List<RestrictionTimeItem> deserialize(@Nullable JsonElement json, @Nullable Type typeOfT,
            @Nullable JsonDeserializationContext context) {
        if (json == null || json.isJsonNull()) {
            return CollectionsKt.emptyList();
        }
        // Array elements that are objects take their label and value from their own keys, with a
        // missing key read as an empty string. Primitive elements become value-only items, and
        // nested arrays and null elements are dropped. E.g. [{"label":"a","value":""}, "7"] yields
        // one item, with value "7" and no label.
        if (json.isJsonArray()) {
            ArrayList<RestrictionTimeItem> result = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray()) {
                RestrictionTimeItem item = null;
                if (element.isJsonObject()) {
                    JsonObject obj = element.getAsJsonObject();
                    String label = obj.get("label") != null ? obj.get("label").getAsString() : "";
                    String value = obj.get("value") != null ? obj.get("value").getAsString() : "";
                    item = new RestrictionTimeItem(label, value);
                    // An object element whose value is empty is discarded even when it has a
                    // label.
                    if (item.getValue().length() == 0) {
                        item = null;
                    }
                } else if (element.isJsonPrimitive()) {
                    // label left at its default value
                    item = new RestrictionTimeItem(null, element.getAsString());
                }
                if (item != null) {
                    result.add(item);
                }
            }
            return result;
        }
        // Each key of an object becomes a label, with its value as text. Non-primitive values
        // become empty strings, and unlike in the array branch these items are kept. E.g.
        // {"a":"1","b":{}} gives (a,"1") and (b,"").
        if (json.isJsonObject()) {
            Set<Map.Entry<String, JsonElement>> entries = json.getAsJsonObject().entrySet();
            ArrayList<RestrictionTimeItem> list = new ArrayList<>(entries.size());
            for (Map.Entry<String, JsonElement> entry : entries) {
                String key = entry.getKey();
                JsonElement value = entry.getValue();
                list.add(new RestrictionTimeItem(key, value != null && value.isJsonPrimitive() ? value.getAsString() : ""));
            }
            return list;
        }
        // A lone primitive becomes a one-item list with no label.
        if (json.isJsonPrimitive()) {
            return CollectionsKt.listOf(new RestrictionTimeItem(null, json.getAsString()));
        }
        return CollectionsKt.emptyList();
    }
}
