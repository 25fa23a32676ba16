/*
 * Parcelable countdown record with nineteen fields, so it can travel inside a Bundle or Intent.
 * writeToParcel and the protected Parcel constructor move every field in one fixed order, and
 * CREATOR routes unflattening through that constructor. Several booleans have two getters each
 * (getX and isX) that return the same field.
 */
package com.ralviza.countdown.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InMain implements Parcelable {

    private long date;
    /**
     * A boxed Long, so it can be null, and public, so code can read or write it directly without
     * the accessors.
     */
    public Long id = null;
    private String edit;
    private boolean canendar;
    private boolean order;
    private String label;
    private boolean isRemind;
    private int remind;
    private String phone;
    private int font;
    private boolean circulate;
    private int imgdefault;
    private String imgcustomize;
    private long nowDate;
    private boolean isFirst;
    private String userId;
    /**
     * This field and the two below it are not taken by the 16-argument constructor, so that
     * constructor leaves them null, null and 0.
     */
    private String[] tempCancanendar;
    private long[] tempDhms;
    private int fontColor;

    /**
     * Sets every field except tempCancanendar, tempDhms and fontColor.
     */
    public InMain(Long id, String edit, long date, boolean canendar, boolean order, String label, boolean isRemind, int remind, String phone, int font, boolean circulate, int imgdefault, String imgcustomize, long nowDate, boolean isFirst, String userId) {
        this.id = id;
        this.edit = edit;
        this.date = date;
        this.canendar = canendar;
        this.order = order;
        this.label = label;
        this.isRemind = isRemind;
        this.remind = remind;
        this.phone = phone;
        this.font = font;
        this.circulate = circulate;
        this.imgdefault = imgdefault;
        this.imgcustomize = imgcustomize;
        this.nowDate = nowDate;
        this.isFirst = isFirst;
        this.userId = userId;
    }

    /**
     * Android finds this through a public static field named exactly CREATOR; createFromParcel
     * hands off to the protected constructor, which must read fields in the same order
     * writeToParcel wrote them.
     */
    public static final Creator<InMain> CREATOR = new Creator<InMain>() {
        @Override
        public InMain createFromParcel(Parcel source) {
            return new InMain(source);
        }
        @Override
        public InMain[] newArray(int size) {
            return new InMain[size];
        }
    };

    /**
     * Returns the same shared CREATOR instance.
     */
    public static Creator<InMain> getCREATOR() {
        return CREATOR;
    }

    /**
     * getCanendar and isCanendar both return this one field, as do the getIsFirst/isFirst and
     * getIsRemind/isRemind pairs below.
     */
    public boolean getCanendar() {
        return canendar;
    }
    public boolean getCirculate() {
        return circulate;
    }
    public long getDate() {
        return date;
    }
    public String getEdit() {
        return edit;
    }
    public int getFont() {
        return font;
    }

    public int getFontColor() {
        return fontColor;
    }

    public Long getId() {
        return id;
    }
    public String getImgcustomize() {
        return imgcustomize;
    }
    public int getImgdefault() {
        return imgdefault;
    }
    public boolean getIsFirst() {
        return this.isFirst;
    }
    public boolean getIsRemind() {
        return this.isRemind;
    }
    public String getLabel() {
        return label;
    }
    public long getNowDate() {
        return nowDate;
    }
    public boolean getOrder() {
        return order;
    }
    public String getPhone() {
        return phone;
    }
    public int getRemind() {
        return remind;
    }

    public String[] getTempCancanendar() {
        return tempCancanendar;
    }

    public long[] getTempDhms() {
        return tempDhms;
    }

    public String getUserId() {
        return userId;
    }
    public boolean isCanendar() {
        return canendar;
    }
    public boolean isCirculate() {
        return circulate;
    }
    public boolean isFirst() {
        return isFirst;
    }
    public boolean isOrder() {
        return order;
    }
    public boolean isRemind() {
        return isRemind;
    }
    public void setCanendar(boolean canendar) {
        this.canendar = canendar;
    }
    public void setCirculate(boolean circulate) {
        this.circulate = circulate;
    }
    public void setDate(long date) {
        this.date = date;
    }
    public void setEdit(String edit) {
        this.edit = edit;
    }
    public void setFirst(boolean first) {
        isFirst = first;
    }
    public void setFont(int font) {
        this.font = font;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public void setImgcustomize(String imgcustomize) {
        this.imgcustomize = imgcustomize;
    }
    public void setImgdefault(int imgdefault) {
        this.imgdefault = imgdefault;
    }
    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }
    public void setIsRemind(boolean isRemind) {
        this.isRemind = isRemind;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public void setNowDate(long nowDate) {
        this.nowDate = nowDate;
    }
    public void setOrder(boolean order) {
        this.order = order;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    /**
     * This overload writes the boolean isRemind, while the int overload below writes remind, so
     * the argument type decides which field changes.
     */
    public void setRemind(boolean remind) {
        isRemind = remind;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public void setTempCancanendar(String[] tempCancanendar) {
        this.tempCancanendar = tempCancanendar;
    }

    public void setTempDhms(long[] tempDhms) {
        this.tempDhms = tempDhms;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 because no field here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag, so a null id comes back as null instead of failing the
        // way a primitive write would.
        dest.writeValue(this.id);
        dest.writeString(this.edit);
        dest.writeLong(this.date);
        // Booleans go out as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.canendar ? (byte) 1 : (byte) 0);
        dest.writeByte(this.order ? (byte) 1 : (byte) 0);
        dest.writeString(this.label);
        dest.writeByte(this.isRemind ? (byte) 1 : (byte) 0);
        dest.writeInt(this.remind);
        dest.writeString(this.phone);
        dest.writeInt(this.font);
        dest.writeByte(this.circulate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.imgdefault);
        dest.writeString(this.imgcustomize);
        dest.writeLong(this.nowDate);
        dest.writeByte(this.isFirst ? (byte) 1 : (byte) 0);
        dest.writeString(this.userId);
        // A null array is written as an absent array, so createStringArray and createLongArray
        // give back null rather than an empty array.
        dest.writeStringArray(this.tempCancanendar);
        dest.writeLongArray(this.tempDhms);
        dest.writeInt(this.fontColor);

    }
    /**
     * Leaves every field at its default: id null, Strings and arrays null, numbers 0, flags false.
     */
    public InMain() {
    }
    protected InMain(Parcel in) {
        // readValue needs a class loader to rebuild the tagged value; the loader of Long suffices
        // because writeValue wrote a Long or null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.edit = in.readString();
        this.date = in.readLong();
        this.canendar = in.readByte() != 0;
        this.order = in.readByte() != 0;
        this.label = in.readString();
        this.isRemind = in.readByte() != 0;
        this.remind = in.readInt();
        this.phone = in.readString();
        this.font = in.readInt();
        this.circulate = in.readByte() != 0;
        this.imgdefault = in.readInt();
        this.imgcustomize = in.readString();
        this.nowDate = in.readLong();
        this.isFirst = in.readByte() != 0;
        this.userId = in.readString();
        this.tempCancanendar = in.createStringArray();
        this.tempDhms = in.createLongArray();
        this.fontColor = in.readInt();
    }

}
