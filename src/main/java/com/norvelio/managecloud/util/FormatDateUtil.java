package com.norvelio.managecloud.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatDateUtil {

    /**
     * The day of a settlement time as "yyyy-MM-dd": from a date-time text such as
     * "2019-05-20 10:30:00" or "2019-05-20T10:30:00.000Z" (the time part is dropped), or from
     * milliseconds since 1970. Null gives ""; any other text is returned as it is.
     */
    public static String getData(String time) {
        if (time == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if (time.matches("\\d{10,13}")) {
            return format.format(new Date(Long.parseLong(time)));
        }
        Date date = format.parse(time, new ParsePosition(0));
        return date == null ? time : format.format(date);
    }
}
