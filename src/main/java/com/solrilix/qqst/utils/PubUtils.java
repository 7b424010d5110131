/*
 * Formats durations and backend timestamps for display. Timestamps are parsed as yyyy-MM-dd
 * HH:mm:ss once the 'T' separator becomes a space, then printed again with a shorter or the full
 * pattern.
 */
package com.solrilix.qqst.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times for display: play times as mm:ss, the backend's createTime ("yyyy-MM-dd'T'HH:mm:ss")
 * as a date, a date and minute, or a whole time.
 */
public class PubUtils {
    public static String getTime(int seconds) {
        // Minutes are not wrapped into hours: 125 gives 02:05 and 3725 gives 62:05.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String timeRiqi(String createTime) {
        return format(createTime, "yyyy-MM-dd");
    }

    public static String timeRiqiShijian(String createTime) {
        return format(createTime, "yyyy-MM-dd HH:mm");
    }

    public static String timeAll(String createTime) {
        return format(createTime, "yyyy-MM-dd HH:mm:ss");
    }

    private static String format(String createTime, String pattern) {
        if (createTime == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .parse(createTime.replace('T', ' '));
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            // Input that cannot be parsed is shown unchanged rather than hidden.
            return createTime;
        }
    }
}
