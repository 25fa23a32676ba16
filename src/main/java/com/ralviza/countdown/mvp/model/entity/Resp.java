/*
 * Flat holder for a service response: nineteen String fields plus an int code, each with a getter.
 * Only day, error_code, result, resultState and status have setters, so the other fields are
 * filled only by reflection-based deserialization such as Gson's. Two fields use SerializedName to
 * map capitalised JSON keys; the rest match keys by field name.
 */
package com.ralviza.countdown.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class Resp {

    private String result;
    private String day;
    private String resultState;

    private String status;
    private String msg;
    /**
     * A primitive int, so when the key is missing code reads as 0, which a caller cannot tell
     * apart from a real 0.
     */
    private int code;
    private String message;
    /**
     * The field name matches a snake_case key directly; getOrderNo is just the camel-case accessor
     * for it.
     */
    private String order_no;
    private String body;
    private String prepay_id;
    private String returnmsg;
    private String taskid;
    private String expenses;
    private String remaining;
    private String sendtime;
    private String img;
    private String error_code;
    /**
     * Gson fills this from the JSON key State, not state.
     */
    @SerializedName("State")
    private String state;

    public String getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    /**
     * Declared in the middle of the getters, but for Java and Gson field position makes no
     * difference; Gson reads it from the key CreateState.
     */
    @SerializedName("CreateState")
    private String createState;

    public String getCreateState() {
        return createState;
    }

    public String getDay() {
        return day;
    }

    public String getError_code() {
        return error_code;
    }

    public String getExpenses() {
        return expenses;
    }

    public String getImg() {
        return img;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderNo() {
        return order_no;
    }

    public String getPrepayId() {
        return prepay_id;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getResult() {
        return result;
    }

    public String getResultState() {
        return resultState;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public String getSendtime() {
        return sendtime;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultState(String resultState) {
        this.resultState = resultState;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Prints msg through zt, but leaves out result, day and resultState, so those three never show
     * in logs built from this string.
     */
    @Override
    public String toString() {
        return "Resp{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", order_no='" + order_no + '\'' +
                ", body='" + body + '\'' +
                ", prepay_id='" + prepay_id + '\'' +
                ", status='" + status + '\'' +
                ", returnmsg='" + returnmsg + '\'' +
                ", taskid='" + taskid + '\'' +
                ", expenses='" + expenses + '\'' +
                ", remaining='" + remaining + '\'' +
                ", sendtime='" + sendtime + '\'' +
                ", img='" + img + '\'' +
                ", error_code='" + error_code + '\'' +
                ", state='" + state + '\'' +
                ", createState='" + createState + '\'' +
                ", zt='" + zt + '\'' +
                '}';
    }

    /**
     * Declared after toString; Java lets toString refer to it regardless of position.
     */
    private String zt;

    public String getZt() {
        return zt;
    }

}
