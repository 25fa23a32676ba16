/*
 * Parcelable holder of five Strings describing a ring entry. One constructor fills wno, wurl and
 * wname, another fills pid and pname, and each leaves the other group null. writeToParcel and the
 * Parcel constructor move all five fields in the same order, so whichever group is set survives a
 * round trip through a Bundle.
 */
package com.ralviza.countdown.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RingBean  implements Parcelable {
    private String wno ;
    private String wurl ;
    private String wname ;

    /**
     * Android finds this through a public static field named exactly CREATOR; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<RingBean> CREATOR = new Creator<RingBean>() {
        @Override
        public RingBean createFromParcel(Parcel source) {
            return new RingBean(source);
        }

        @Override
        public RingBean[] newArray(int size) {
            return new RingBean[size];
        }
    };

    /**
     * pid and pname are declared further down; their getters and setters work the same as the
     * others.
     */
    public String getPid() {
        return pid;
    }

    public String getPname() {
        return pname;
    }

    public String getWname() {
        return wname;
    }

    public String getWno() {
        return wno;
    }

    public String getWurl() {
        return wurl;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }

    public void setWno(String wno) {
        this.wno = wno;
    }

    public void setWurl(String wurl) {
        this.wurl = wurl;
    }

    private String pid ;
    private String pname ;

    /**
     * Leaves all five fields null; Gson uses such a no-argument constructor when it deserializes.
     */
    public RingBean(){

    }

    @Override
    public String toString() {
        return "RingBean{" +
                "wno='" + wno + '\'' +
                ", wurl='" + wurl + '\'' +
                ", wname='" + wname + '\'' +
                ", pid='" + pid + '\'' +
                ", pname='" + pname + '\'' +
                '}';
    }

    public RingBean(String wno, String wurl, String wname) {
        this.wno = wno;
        this.wurl = wurl;
        this.wname = wname;
    }

    /**
     * Has the same arity as no other constructor here, so two Strings always pick this one and
     * three always pick the one above.
     */
    public RingBean(String pid, String pname) {
        this.pid = pid;
        this.pname = pname;
    }

    /**
     * Returns 0 because none of the contents is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order wno, wurl, wname, pid, pname must stay identical to the read order in the
     * Parcel constructor, or the fields are read back into the wrong slots.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.wno);
        dest.writeString(this.wurl);
        dest.writeString(this.wname);
        dest.writeString(this.pid);
        dest.writeString(this.pname);
    }

    protected RingBean(Parcel in) {
        this.wno = in.readString();
        this.wurl = in.readString();
        this.wname = in.readString();
        this.pid = in.readString();
        this.pname = in.readString();
    }
}
