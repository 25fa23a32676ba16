/*
 * Holds a display name plus two int image values, imgWrite and imgDel, set together by the
 * constructor and each replaceable through its own setter; nothing is checked, so a null name or
 * any int is kept as given.
 */
package com.ralviza.countdown.mvp.model.entity;

public class AddEntity {

    private String name;
    private int imgWrite;
    private int imgDel;

    public AddEntity(String name, int imgWrite, int imgDel) {
        this.name = name;
        this.imgWrite = imgWrite;
        this.imgDel = imgDel;
    }

    public int getImgDel() {
        return imgDel;
    }

    public int getImgWrite() {
        return imgWrite;
    }

    public String getName() {
        return name;
    }

    public void setImgDel(int imgDel) {
        this.imgDel = imgDel;
    }

    public void setImgWrite(int imgWrite) {
        this.imgWrite = imgWrite;
    }

    public void setName(String name) {
        this.name = name;
    }
}
