/*
 * Holds an error code and an error message as Strings, both null until set, with plain getters and
 * setters.
 */
package com.ralviza.countdown.mvp.model.entity;

public class SmsResultEntity {
    private String errocode;

    private String erromsg;

    public String getErrocode() {
        return errocode;
    }

    public void setErrocode(String errocode) {
        this.errocode = errocode;
    }

    public String getErromsg() {
        return erromsg;
    }

    public void setErromsg(String erromsg) {
        this.erromsg = erromsg;
    }
}
