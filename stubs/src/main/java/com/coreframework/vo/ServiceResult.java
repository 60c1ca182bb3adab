// Stand-in for the framework's read result: a code, a message and the result.
package com.coreframework.vo;

public class ServiceResult<T> {
    private int code;
    private String message;
    private T result;

    public ServiceResult(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return code + " " + message + " " + result;
    }
}
