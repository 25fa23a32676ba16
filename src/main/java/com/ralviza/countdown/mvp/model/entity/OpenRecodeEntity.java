/*
 * Holds three Strings, openTime, openMode and openMoney, all set at construction and each
 * replaceable through a setter; the fields are package-private, so code in this package can also
 * read or write them directly.
 */
package com.ralviza.countdown.mvp.model.entity;

public class OpenRecodeEntity {

    String openTime ;
    String openMode ;
    String openMoney ;

    public OpenRecodeEntity(String openTime, String openMode, String openMoney) {
        this.openTime = openTime;
        this.openMode = openMode;
        this.openMoney = openMoney;
    }

    public String getOpenMode() {
        return openMode;
    }

    public String getOpenMoney() {
        return openMoney;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenMode(String openMode) {
        this.openMode = openMode;
    }

    public void setOpenMoney(String openMoney) {
        this.openMoney = openMoney;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }
}
