// Stand-in for the gateway's message: its JSON parameter text.
package com.torlelio.wsgw.api;

public class InterfaceMessage {
    private String param;

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
