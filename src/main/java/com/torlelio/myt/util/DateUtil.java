/*
 * Wraps SimpleDateFormat for parsing text and formatting dates, with a default pattern for the
 * no-pattern overload.
 */
package com.torlelio.myt.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date parsing and formatting with SimpleDateFormat patterns. A new format is made per call, as
 * SimpleDateFormat is not thread-safe.
 */
public class DateUtil {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Despite the name, nothing is parsed: the epoch milliseconds become a Timestamp.
     */
    public static Timestamp parse(long millis) {
        return new Timestamp(millis);
    }

    public static Date parse(String text, String pattern) throws ParseException {
        // The format is lenient by default and reads from the start of the text, so text after a
        // match is ignored. Unreadable text throws ParseException.
        return new SimpleDateFormat(pattern).parse(text);
    }

    /**
     * Parses text into a date despite the name; same as parse(text, pattern).
     */
    public static Date stringFormat(String text, String pattern) throws ParseException {
        return parse(text, pattern);
    }

    public static String dateFormat(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String dateFormat(Date date) {
        return dateFormat(date, DEFAULT_PATTERN);
    }
}
