// Stand-in for the BOSS platform's job result: the message a scheduled job reports.
package com.boss.sdk;

public class ExecutionResult {
    private final String message;

    public ExecutionResult(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
