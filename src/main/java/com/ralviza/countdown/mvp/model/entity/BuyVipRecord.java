/*
 * Holds a list of Bean records that Gson fills from the JSON key VIPINFO. Each Bean carries seven
 * fields, six of them Strings and State an int, with plain getters and setters and no checking.
 */
package com.ralviza.countdown.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyVipRecord {

    /**
     * The annotation makes Gson read and write this list under the key VIPINFO; without it Gson
     * would use the field name beanList.
     */
    @SerializedName("VIPINFO")
    private List<Bean> beanList;

    public List<Bean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<Bean> beanList) {
        this.beanList = beanList;
    }

    /**
     * Static so Gson can build it without an outer instance; its unannotated field names, capitals
     * and underscores included, are the JSON keys Gson matches.
     */
    public static class Bean {

        private String Create_Time;
        private String User_phone;
        private String End_Time;
        private String remark;
        /**
         * A primitive int, so when the key is absent State stays 0 instead of null.
         */
        private int State;
        private String Server_Time;
        private String day;

        public String getCreate_Time() {
            return Create_Time;
        }

        public String getEnd_Time() {
            return End_Time;
        }

        public String getRemark() {
            return remark;
        }

        public String getServer_Time() {
            return Server_Time;
        }

        public int getState() {
            return State;
        }

        public String getUser_phone() {
            return User_phone;
        }

        public void setCreate_Time(String create_Time) {
            Create_Time = create_Time;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setEnd_Time(String end_Time) {
            End_Time = end_Time;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setServer_Time(String server_Time) {
            Server_Time = server_Time;
        }

        public void setState(int state) {
            State = state;
        }

        public void setUser_phone(String user_phone) {
            User_phone = user_phone;
        }
    }
}
