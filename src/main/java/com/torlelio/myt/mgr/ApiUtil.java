package com.torlelio.myt.mgr;

import com.common.json.JSONObject;

/**
 * Replies of the gateway APIs.
 */
public class ApiUtil {

    /**
     * The JSON text {"Code":code,"Message":message}; 10000 is success.
     */
    public static String getJsonRt(int code, String message) {
        return new JSONObject().put("Code", code).put("Message", message).toString();
    }
}
