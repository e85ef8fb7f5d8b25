/*
 * Part of the backend stand-in (see StubServer): the in-memory state, loaded from the seed/ files at start.
 * Tables are JSON arrays of objects; ids are handed out per table.
 */
package com.taldato.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Holds the server's tables as Gson arrays inside one object built from the seed JSON files; every
 * access except find is synchronized on the class, and find works through the synchronized where.
 */
public class Store {

    static JsonObject db;
    /** Uploaded and seeded files, by their path below /public/uploads/. */
    static final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** Reads every seed/*.json file; tables of the same name are joined. */
    static synchronized void load() throws IOException {
        db = new JsonObject();
        List<Path> seeds;
        try (Stream<Path> s = Files.list(Paths.get(System.getProperty("stub.seed", "stubs/com/taldato/stub/seed")))) {
            seeds = s.filter(f -> f.toString().endsWith(".json")).sorted().collect(Collectors.toList());
        }
        for (Path seed : seeds) {
            JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                if (e.getValue().isJsonArray()) table(e.getKey()).addAll(e.getValue().getAsJsonArray());
                else db.add(e.getKey(), e.getValue());
            }
        }
    }

    public static synchronized JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** Next id of a table: one more than the highest numeric "id" it holds. */
    public static synchronized String nextId(String table) {
        long max = 0;
        for (JsonElement e : table(table)) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null && id.getAsString().matches("\\d+")) max = Math.max(max, id.getAsLong());
        }
        return String.valueOf(max + 1);
    }

    public static synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId(table));
        table(table).add(row);
        return row;
    }

    public static synchronized List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    public static JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static synchronized boolean remove(String table, String key, String value) {
        JsonArray rows = table(table);
        for (int i = 0; i < rows.size(); i++) {
            JsonElement v = rows.get(i).getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) {
                rows.remove(i);
                return true;
            }
        }
        return false;
    }
}
