// Stand-in for the framework's write result: a code (1 or a row count on success, -1 on failure)
// and a message.
package com.coreframework.vo;

public class ReturnValue {
    private int code;
    private String message;

    public ReturnValue(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
