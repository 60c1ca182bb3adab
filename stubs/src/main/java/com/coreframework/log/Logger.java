// Stand-in for the log server's client: there is no log server, so entries go to standard error.
package com.coreframework.log;

public class Logger {
    private static final Logger instance = new Logger();
    private boolean debug;

    public static Logger get() {
        return instance;
    }

    public void setDebugEnable(boolean debug) {
        this.debug = debug;
    }

    public void error(String category, LogBody body) {
        System.err.println("ERROR " + category + " " + body);
    }

    public void info(String category, LogBody body) {
        System.err.println("INFO " + category + " " + body);
    }
}
