/*
 * Builds the reply text of the gateway endpoints: the code-and-message pair, and the list and
 * single-object replies that start from that pair and add their data.
 */
package com.torlelio.myt.mgr;

import com.common.json.JSONObject;
import com.coreframework.vo.ServiceResult;

import java.util.List;

/**
 * Replies of the gateway APIs. -1 is their one failure code.
 */
public class ApiUtil {

    /**
     * The JSON text {"Code":code,"Message":message}; 10000 is success.
     */
    public static String getJsonRt(int code, String message) {
        return new JSONObject().put("Code", code).put("Message", message).toString();
    }

    /**
     * The data of a list: {"result":[rows],"totalProperty":total}; null fields are left out.
     */
    public static String getJsonList(List<?> rows, int total) {
        return new JSONObject().put("result", new org.json.JSONArray(rows)).put("totalProperty", total).toString();
    }

    /**
     * The success reply with a list and its total.
     */
    public static String getJsonRt(List<?> rows, int total) {
        // The success pair is serialized and parsed back into a JSONObject before result and
        // totalProperty are added, so two rows give Code 10000, the message, result with two
        // entries and totalProperty 2.
        return new JSONObject(getJsonRt(10000, "操作成功。")).put("result", new org.json.JSONArray(rows)).put("totalProperty", total).toString();
    }

    /**
     * The success reply with one object under "Result".
     */
    public static String getJsonRt(Object result) {
        return new JSONObject(getJsonRt(10000, "操作成功。")).put("Result", new org.json.JSONObject(result)).toString();
    }

    /**
     * The reply of the methods that take a String: code 1 with the JSON text, or, when it is null,
     * -1 with the message.
     */
    public static ServiceResult<String> getServiceRt(String json, String message) {
        // Any non-null text, even an empty one, gives code 1; the message is set either way.
        ServiceResult<String> sr = new ServiceResult<String>(json == null ? -1 : 1, json);
        sr.setMessage(message);
        return sr;
    }
}
