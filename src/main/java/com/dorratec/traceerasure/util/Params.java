package com.dorratec.traceerasure.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extras for the next screen; each value keeps its own type in the intent.
 */
public class Params {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public Params(String key, Object value) {
        map.put(key, value);
    }

    public Params put(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public Map<String, Object> getMap() {
        return map;
    }
}
