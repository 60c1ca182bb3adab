// Stand-in for the BOSS platform's request to an action: its parameters and the logged-in
// operator (null when nobody is logged in).
package com.boss.sdk;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestContext {
    private final Map<String, String> params;
    private final OperatorInfo operator;

    public HttpRequestContext(Map<String, String> params, OperatorInfo operator) {
        this.params = new HashMap<String, String>(params);
        this.operator = operator;
    }

    public OperatorInfo getOperator() {
        return operator;
    }

    public String getParameter(String name) {
        return params.get(name);
    }

    /** 0 for a missing or empty parameter. */
    public int getInt(String name) {
        String v = params.get(name);
        return v == null || v.trim().isEmpty() ? 0 : Integer.parseInt(v.trim());
    }

    public Map<String, String> getParamMap() {
        return params;
    }
}
