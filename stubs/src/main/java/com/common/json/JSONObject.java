// Stand-in for the platform's JSON object, kept on org.json's: get and getString answer null for
// a missing key, put keeps a null value as JSON null, and every put returns this type.
package com.common.json;

import java.util.Collection;
import java.util.Map;

public class JSONObject extends org.json.JSONObject {

    public JSONObject() {
        super();
    }

    public JSONObject(String source) {
        super(source);
    }

    @Override
    public Object get(String key) {
        Object v = opt(key);
        if (NULL.equals(v)) {
            return null;
        }
        Object w = toCommon(v);
        if (w != v) {
            super.put(key, w);
        }
        return w;
    }

    @Override
    public String getString(String key) {
        Object v = get(key);
        return v == null ? null : v.toString();
    }

    @Override
    public JSONArray getJSONArray(String key) {
        super.getJSONArray(key);
        return (JSONArray) get(key);
    }

    static Object toCommon(Object v) {
        if (v instanceof org.json.JSONObject && !(v instanceof JSONObject)) {
            return new JSONObject(v.toString());
        }
        if (v instanceof org.json.JSONArray && !(v instanceof JSONArray)) {
            return new JSONArray(v.toString());
        }
        return v;
    }

    @Override
    public JSONObject put(String key, Object value) {
        super.put(key, value == null ? NULL : value);
        return this;
    }

    @Override
    public JSONObject put(String key, boolean value) {
        super.put(key, value);
        return this;
    }

    @Override
    public JSONObject put(String key, int value) {
        super.put(key, value);
        return this;
    }

    @Override
    public JSONObject put(String key, long value) {
        super.put(key, value);
        return this;
    }

    @Override
    public JSONObject put(String key, double value) {
        super.put(key, value);
        return this;
    }

    @Override
    public JSONObject put(String key, float value) {
        super.put(key, value);
        return this;
    }

    @Override
    public JSONObject put(String key, Collection<?> value) {
        super.put(key, value);
        return this;
    }

    @Override
    public JSONObject put(String key, Map<?, ?> value) {
        super.put(key, value);
        return this;
    }
}
