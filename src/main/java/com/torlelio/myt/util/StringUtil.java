/*
 * Small shared helpers: emptiness tests used by the services' key checks and filters, and the
 * weekday names.
 */
package com.torlelio.myt.util;

/**
 * Null-or-empty tests for any value (text, ids, JSON values), and the weekday names.
 */
public class StringUtil {

    /**
     * Indexed by the weekday as the schedules store it: 0 is Sunday, as Calendar.DAY_OF_WEEK - 1.
     */
    public static final String[] weekArr = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * True for null and for a value whose text is empty; an Integer key is empty only when null.
     */
    public static boolean isEmpty(Object obj) {
        // Tests the text as it is, not trimmed: "" is empty, but " " and 0 are not.
        return obj == null || obj.toString().length() == 0;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
