/*
 * Pairs two int values, fontImg and fontText, with a selection flag that can be changed after
 * construction.
 */
package com.ralviza.countdown.mvp.model.entity;

public class InFontEntity {

    private int fontImg;
    private int fontText;
    /**
     * The constructor does not set this, so every new instance starts unselected (false) until
     * setSelect is called.
     */
    private boolean isSelect;

    public InFontEntity(int fontImg, int fontText) {
        this.fontImg = fontImg;
        this.fontText = fontText;
    }

    public int getFontImg() {
        return fontImg;
    }

    public int getFontText() {
        return fontText;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFontImg(int fontImg) {
        this.fontImg = fontImg;
    }

    public void setFontText(int fontText) {
        this.fontText = fontText;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
