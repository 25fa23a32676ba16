/*
 * Builds the default picker lists (backgrounds, fonts, categories and timer types) from
 * ThemeResources and fixed strings, and moves a repeating record's date on by one year.
 */
package com.ralviza.countdown.app.util;

import com.ralviza.countdown.app.ThemeResources;
import com.ralviza.countdown.mvp.model.entity.InBgEntity;
import com.ralviza.countdown.mvp.model.entity.InFontEntity;
import com.ralviza.countdown.mvp.model.entity.InMain;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认数据
 */

public class DefaultData {

    public static List<InBgEntity> getBackgroundList() {
        List<InBgEntity> list = new ArrayList<>();
        for (int i = 0; i < ThemeResources.backgroundImages.length; i++) {
            // Every background starts unselected.
            list.add(new InBgEntity(ThemeResources.backgroundImages[i], false));
        }
        return list;
    }

    public static List<InFontEntity> getFontList() {
        List<InFontEntity> list = new ArrayList<>();
        for (int i = 0; i < ThemeResources.fontNames.length; i++) {
            // Reads fontIcons at each index of fontNames, so fontIcons must be at least as long as
            // fontNames.
            list.add(new InFontEntity(ThemeResources.fontIcons[i], ThemeResources.fontNames[i]));
        }
        return list;
    }


    public static List<String> getCategories() {
        List<String> categoryList = new ArrayList<>();
        categoryList.add("生活");
        categoryList.add("工作");
        categoryList.add("纪念日");
        categoryList.add("学习");
        return categoryList;
    }

    public static List<String> getTimerTypes() {
        List<String> data = new ArrayList<>();
        int size = 1;
        // The loop runs once, so the list is exactly "倒计时" at index 0 and "正计时" at index 1.
        for (int i = 0; i < size; i++) {
            data.add("倒计时");
            data.add("正计时");
        }
        return data;
    }

    /**
     * 获取下一个循环日期的时间
     *
     * @param inMain 记录信息
     */
    public static long nextCirculateDate(InMain inMain) {
        //年 +1 月 日
        String dateStr = (Integer.parseInt(DateUtils.splitDate(inMain)[0]) + 1) + "-" + Integer.parseInt(DateUtils.splitDate(inMain)[1]) + "-" + Integer.parseInt(DateUtils.splitDate(inMain)[2]);
        // The string takes splitDate's year plus one, with parseInt stripping the zero padding
        // from the month and day. parseDate turns it back into milliseconds at midnight in the
        // default zone.
        return DateUtils.parseDate(dateStr);
    }

    /**
     * 刷新记录的循环信息
     */
    public static InMain refreshCirculate(InMain inMain) {
        // Null or non-repeating records are returned unchanged; a repeating record is changed in
        // place and the same object is returned.
        if (inMain != null && inMain.getCirculate()) {
            //刷新下一个循环时间为新的时间
            inMain.setDate(nextCirculateDate(inMain));
        }
        return inMain;
    }

    /**
     * 判断字符串是否为手机号
     *
     * @return 是：true  否：false
     */
    public static boolean isPhoneNumber(String phoneNo) {
        // Matches exactly eleven digits beginning with 1.
        return phoneNo.matches("^(1)\\d{10}$");
    }
}
