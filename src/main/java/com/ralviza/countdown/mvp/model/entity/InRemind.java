/*
 * Gives the picker library a row entry: getPickerViewText returns remindNo, so the picker shows
 * that string, and the int id goes with it unchanged.
 */
package com.ralviza.countdown.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class InRemind implements IPickerViewData {
    /** 预设提醒id */
    int id ;

    /** 预设提醒差 */
    String remindNo ;

    public InRemind(int id, String remindNo) {
        this.id = id;
        this.remindNo = remindNo;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getPickerViewText() {
        return remindNo ;
    }

    public String getRemindNo() {
        return remindNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemindNo(String remindNo) {
        this.remindNo = remindNo;
    }
}
