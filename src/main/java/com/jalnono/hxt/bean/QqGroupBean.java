/*
 * Groups two settings objects, common and vip. Each is a static nested class with the same four
 * string fields: group_id, ios_key, android_key and android_value. The outer getters return the
 * nested objects by reference, so a change made through getCommon() or getVip() is seen by every
 * holder of this object. Either nested object is null until its setter runs.
 */
package com.jalnono.hxt.bean;

public class QqGroupBean {
    private CommonBean common;
    private VipBean vip;

    public CommonBean getCommon() {
        return common;
    }

    public void setCommon(CommonBean common) {
        this.common = common;
    }

    public VipBean getVip() {
        return vip;
    }

    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    /**
     * CommonBean and VipBean share field names but are distinct types, so a CommonBean cannot be
     * passed where a VipBean is expected. A field added to one must be added to the other by hand.
     */
    public static class CommonBean {
        private String group_id;
        private String ios_key;
        private String android_key;
        private String android_value;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getIos_key() {
            return ios_key;
        }

        public void setIos_key(String ios_key) {
            this.ios_key = ios_key;
        }

        public String getAndroid_key() {
            return android_key;
        }

        public void setAndroid_key(String android_key) {
            this.android_key = android_key;
        }

        public String getAndroid_value() {
            return android_value;
        }

        public void setAndroid_value(String android_value) {
            this.android_value = android_value;
        }
    }

    public static class VipBean {
        private String group_id;
        private String ios_key;
        private String android_key;
        private String android_value;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getIos_key() {
            return ios_key;
        }

        public void setIos_key(String ios_key) {
            this.ios_key = ios_key;
        }

        public String getAndroid_key() {
            return android_key;
        }

        public void setAndroid_key(String android_key) {
            this.android_key = android_key;
        }

        public String getAndroid_value() {
            return android_value;
        }

        public void setAndroid_value(String android_value) {
            this.android_value = android_value;
        }
    }
}
