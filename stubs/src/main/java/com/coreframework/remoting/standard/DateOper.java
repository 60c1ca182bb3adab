// Stand-in for the framework's date helper: now, format and parse.
package com.coreframework.remoting.standard;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateOper {
    public static Timestamp getNowDateTime() {
        return new Timestamp(System.currentTimeMillis());
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /** "yyyy-MM-dd HH:mm:ss", or a bare "yyyy-MM-dd". */
    public static Date parse(String text) throws ParseException {
        String t = text.trim();
        return new SimpleDateFormat(t.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(t);
    }
}
