/*
 * Converts between millisecond timestamps, yyyy-MM-dd strings and calendars in the device's
 * default time zone, and derives countdown values from them. computeCountdown and daysBetween
 * split a millisecond difference into days and smaller units. getNextReminderTime scans every
 * record from InMainUtils for a reminder time.
 */
package com.ralviza.countdown.app.util;

import com.ralviza.countdown.mvp.model.entity.InMain;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期相关工具类
 */

public class DateUtils {

    /**
     * 获取日期对应的星期
     */
    public static String getWeekday(Date date) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // weekDays directly; the clamp only guards the lower bound.
        int dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayIndex < 0) {
            dayIndex = 0;
        }
        return weekDays[dayIndex];
    }

    /**
     * 分割日期
     * [0] 年 [1] 月 [2] 日
     */
    public static String[] splitDate(InMain inMain) {
        SimpleDateFormat sdf;
        long ms = inMain.getDate();
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting uses the default time zone, so the parts are zero-padded strings, e.g. a
        // month of "03".
        return sdf.format(ms).split("-");
    }


    /**
     * 毫秒转字符串(yyyy-MM-dd)
     */
    public static String formatDate(long date) {
        Date temp = new Date(date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(temp);
    }

    /**
     * 计算倒计时或者正计时信息
     * 结果信息：天时分秒       new long[4]
     *
     * @param targetDate    目标时间
     * @param isCountUpTime 是否为正计时
     */
    public static long[] computeCountdown(long targetDate, boolean isCountUpTime) {
        long now = System.currentTimeMillis();
        long diff = 0;
        if (!isCountUpTime) {//计算倒计时
            if (now > targetDate) {//倒计时目标时间，已经过期了，就不执行
                return null;
            }
            diff = targetDate - now;
        } else {//计算正计时
            if (now < targetDate) {//正计时目标时间还没到，不能执行
                return null;
            }
            diff = now - targetDate;
        }

        //计算差多少天
        long day = diff / (24 * 60 * 60 * 1000);
        // Each unit subtracts the larger units already counted. For example, diff 90061000 ms
        // gives day 1, hour 25-24=1, min 1501-1440-60=1 and sec 90061-86400-3600-60=1. When now
        // equals the target, diff is zero and the result is all zeros rather than null.
        long hour = diff / (60 * 60 * 1000) - day * 24;
        long min = diff / (60 * 1000) - day * 24 * 60 - hour * 60;
        long sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
        //天时分秒
        long[] times = {day, hour, min, sec};
        return times;
    }

    /**
     * 计算2个时间差，返回相差的天数
     */
    public static long daysBetween(long targetDate, long nowDate) {
        // Integer division truncates toward zero and drops partial days: 1.5 days ahead gives 1,
        // and 1.5 days behind gives -1.
        long diff = targetDate - nowDate;
        //计算差多少天
        return diff / (24 * 60 * 60 * 1000);
    }

    /**
     * yyyy-MM-dd  ==>long
     */
    public static long parseDate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date temp = new Date();
        try {
            // If parsing fails, the stack trace is printed and the current time from new Date() is
            // returned instead. Lenient parsing also accepts the unpadded months and days that
            // DefaultData.nextCirculateDate builds.
            temp = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return temp.getTime();
    }

    /**
     * 毫秒转字符串(yyyy-MM-dd HH:mm:ss)
     */
    public static String formatDateTime(long date) {
        Date temp = new Date(date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(temp);
    }

    public static Calendar toCalendar(InMain inMain) throws ParseException {
        // Round-trips through a seconds-precision string, so the resulting calendar has its
        // milliseconds cleared.
        String time = formatDateTime(inMain.getDate());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = sdf.parse(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 获取列表中最后一条开启提醒的记录的提醒时间
     */
    public static String getNextReminderTime() {
        List<InMain> inMains = InMainUtils.getAllAscendingInMains();
        long nextTime = 0;
        for (InMain inMain : inMains) {
            if (inMain.getIsRemind()) {
                int type = inMain.getRemind();
                long nextReminderTime = 0;
                //提醒
                switch (type) {
                    case 0://当天提醒
                        nextReminderTime = inMain.getDate();
                        break;
                    case 1://提前一天
                        nextReminderTime = inMain.getDate() - (1 * 24 * 60 * 60 * 1000);
                        break;
                    case 3://提前三天
                        nextReminderTime = inMain.getDate() - (3 * 24 * 60 * 60 * 1000);
                        break;
                    default:
                        continue;
                }
                // Overwritten for every enabled record of type 0, 1 or 3, so on the ascending list
                // the result is the last such record's time. Other types are skipped, and with no
                // match the value 0 is formatted.
                nextTime = nextReminderTime;
            }
        }
        return formatDate(nextTime);
    }
}
