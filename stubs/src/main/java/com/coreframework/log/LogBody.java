// Stand-in for the log server's entry: the fields of one log line.
package com.coreframework.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

public class LogBody {
    private final Map<String, String> fields = new LinkedHashMap<String, String>();

    public static LogBody me() {
        return new LogBody();
    }

    public LogBody set(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public LogBody set(Throwable e) {
        StringWriter w = new StringWriter();
        e.printStackTrace(new PrintWriter(w));
        return set("exception", w.toString());
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
