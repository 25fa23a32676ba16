/*
 * Pairs an int image value with a selection flag; both come from the constructor, and setSelected
 * lets a caller toggle the flag on an existing instance.
 */
package com.ralviza.countdown.mvp.model.entity;

public class InBgEntity {

    private int imgId;
    private boolean isSelected;

    public InBgEntity(int imgId, boolean isSelected) {
        this.imgId = imgId;
        this.isSelected = isSelected;
    }

    public int getImgId() {
        return imgId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
