/*
 * Turns a millisecond duration into text with day, hour, minute and second units; the day appears
 * only when positive, and the other units are always two digits.
 */
package com.ralviza.countdown.app.util;

public class TimeFormatter {
    /**
     * @param timeMillis 计时时长，毫秒数
     */
    public static String formatDuration(long timeMillis) {
        int restSeconds = (int) (timeMillis / 1000);

        int day = 0, hour = 0, minute = 0, second = 0;
        // For example, 90061000 ms gives 90061 s, which splits into 1 day, 1 hour, 1 minute and 1
        // second, giving "1天01时01分01秒".
        if (86400 <= restSeconds) {
            day = restSeconds / 3600 / 24;
            restSeconds = restSeconds - 3600 * 24 * day;
        }
        if (3600 <= restSeconds) {
            hour = restSeconds / 3600;
            restSeconds = restSeconds - 3600 * hour;
        }
        if (60 <= restSeconds) {
            minute = restSeconds / 60;
            restSeconds = restSeconds - 60 * minute;
        }
        // A negative input passes none of these checks, so every unit stays zero and the text is
        // "00时00分00秒".
        if (0 <= restSeconds) {
            second = restSeconds;
        }

        StringBuilder sb = new StringBuilder();

        if (day > 0) {
            sb.append(day).append("天");
        }

        if (hour < 10) {
            sb.append("0").append(hour).append("时");
        } else {
            sb.append(hour).append("时");
        }

        if (minute < 10) {
            sb.append("0").append(minute).append("分");
        } else {
            sb.append(minute).append("分");
        }

        if (second < 10) {
            sb.append("0").append(second).append("秒");
        } else {
            sb.append(second).append("秒");
        }

        return sb.toString();
    }
}
