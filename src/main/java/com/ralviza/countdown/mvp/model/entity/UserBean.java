/*
 * Serializable user record of eight fields: icon, userName, vip, userid, userPwd, VipId and
 * vipTime as Strings and day as an int. Each has a plain getter and setter, and nothing is
 * validated.
 */
package com.ralviza.countdown.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field makes older serialized copies fail to read back.
 */
public class UserBean implements Serializable {
    private String icon;
    private String userName;
    private String vip;
    private String userid;
    private String userPwd;
    /**
     * A primitive int, so it is 0 until set; the other fields start null.
     */
    private int day;

    public int getDay() {
        return day;
    }

    public String getIcon() {
        return icon;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public String getUserid() {
        return userid;
    }

    public String getVip() {
        return vip;
    }

    public String getVipId() {
        return VipId;
    }

    public String getVipTime() {
        return vipTime;
    }

    /**
     * The field name starts with a capital, so reflection-based mappers that go by field name look
     * for the key VipId, while the accessors are getVipId and setVipId.
     */
    private String VipId;
    private String vipTime;

    public void setDay(int day) {
        this.day = day;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setVipId(String vipId) {
        VipId = vipId;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }
}
