/*
 * Holds a list of nested List objects, one per priced item, each with seven fields readable and
 * writable through getters and setters.
 */
package com.ralviza.countdown.mvp.model.entity;

public class MoneyEntity {

    /**
     * Inside this class the simple name List means the nested class below, so the collection type
     * has to be written as java.util.List in full; its elements are that nested class.
     */
    private java.util.List<List> list;

    public java.util.List<List> getList() {
        return list;
    }

    public void setList(java.util.List<List> list) {
        this.list = list;
    }

    /**
     * Shares its simple name with java.util.List, so code outside that imports both must qualify
     * one of them.
     */
    public static class List {

        private String AppName;
        private int Id;
        /**
         * price and day are Strings, so any arithmetic or date use must first parse them.
         */
        private String price;
        /**
         * iosID and discount are typed Object, so a deserializer can place any JSON value here and
         * callers must check the runtime type before using it.
         */
        private Object iosID;
        private Object discount;
        private String mark;
        private String day;

        public String getAppName() {
            return AppName;
        }

        public String getDay() {
            return day;
        }

        public Object getDiscount() {
            return discount;
        }

        public int getId() {
            return Id;
        }

        public Object getIosID() {
            return iosID;
        }

        public String getMark() {
            return mark;
        }

        public String getPrice() {
            return price;
        }

        public void setAppName(String appName) {
            AppName = appName;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setDiscount(Object discount) {
            this.discount = discount;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setIosID(Object iosID) {
            this.iosID = iosID;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
