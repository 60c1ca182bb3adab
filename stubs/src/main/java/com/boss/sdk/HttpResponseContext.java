// Stand-in for the BOSS platform's reply from an action: a code, a message and the data text.
package com.boss.sdk;

import com.common.json.JSONObject;

public class HttpResponseContext {
    private final int code;
    private final String message;
    private final String data;

    public HttpResponseContext(String data) {
        this(1, null, data);
    }

    public HttpResponseContext(JSONObject data) {
        this(1, null, data.toString());
    }

    public HttpResponseContext(Exception e) {
        this(-1, String.valueOf(e.getMessage()), null);
    }

    public HttpResponseContext(int code, String message) {
        this(code, message, null);
    }

    private HttpResponseContext(int code, String message, String data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "code=" + code + " message=" + message + " data=" + data;
    }
}
