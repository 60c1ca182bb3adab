// Stand-in for the framework's other date helper; it answers as remoting.standard.DateOper does.
package com.coreframework.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Date;

public class DateOper {
    public static Timestamp getNowDateTime() {
        return com.coreframework.remoting.standard.DateOper.getNowDateTime();
    }

    public static String formatDate(Timestamp date, String pattern) {
        return com.coreframework.remoting.standard.DateOper.formatDate(date, pattern);
    }

    public static Date parse(String text) throws ParseException {
        return com.coreframework.remoting.standard.DateOper.parse(text);
    }
}
