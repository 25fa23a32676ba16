/*
 * Generic response wrapper whose data field holds a payload of the caller-chosen type T beside
 * five String status fields; every field has a plain getter and setter, nothing is validated, and
 * all fields stay null until something sets them.
 */
package com.ralviza.countdown.mvp.model.entity;

public class BaseBean<T> {

    private String zt;
    /**
     * count is kept as a String rather than a number, so a caller that needs a numeric count must
     * parse it and handle null or non-numeric text.
     */
    private String count;
    private String erromsg;
    private String status;
    private String errocode;
    /**
     * T is erased at runtime, so this class never knows the concrete payload type; whoever fills
     * data supplies it.
     */
    private T data;

    public String getCount() {
        return count;
    }

    public T getData() {
        return data;
    }

    public String getErrocode() {
        return errocode;
    }

    public String getErromsg() {
        return erromsg;
    }

    public String getStatus() {
        return status;
    }

    public String getZt() {
        return zt;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrocode(String errocode) {
        this.errocode = errocode;
    }

    public void setErromsg(String erromsg) {
        this.erromsg = erromsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }
}
