package com.ralviza.countdown.mvp.model.entity;

/**
 * Pairs an int value with a selection flag. Both are set at construction and can be changed
 * afterwards.
 */
public class InBgEntity {

    private int imgId2;
    private boolean isSelected;

    public InBgEntity(int imgId2, boolean isSelected) {
        this.imgId2 = imgId2;
        this.isSelected = isSelected;
    }

    public int getImgId2() {
        return imgId2;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setImgId2(int imgId2) {
        this.imgId2 = imgId2;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
