// Stand-in for the platform's JSON array, kept on org.json's: put returns this type and get
// hands out this package's JSONObject and JSONArray.
package com.common.json;

public class JSONArray extends org.json.JSONArray {

    public JSONArray() {
        super();
    }

    public JSONArray(String source) {
        super(source);
    }

    @Override
    public Object get(int index) {
        Object v = super.get(index);
        Object w = JSONObject.toCommon(v);
        if (w != v) {
            super.put(index, w);
        }
        return w;
    }

    @Override
    public JSONArray put(Object value) {
        super.put(value);
        return this;
    }
}
