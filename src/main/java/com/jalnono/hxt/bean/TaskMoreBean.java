/*
 * Task page data: four text fields, a list of empty AwardBean entries and a list of TaskBean rows.
 * Each TaskBean carries an int status, a type, a key, and a mini_username with mini_path pair.
 * Nothing here assigns any field, so all lists and strings start null.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class TaskMoreBean {

    private String lianxu_text;
    /**
     * Kept as a string, like the other three text fields, so any gold total has to be parsed
     * before arithmetic.
     */
    private String finish_gold;
    private String next_day;
    private String next_award;
    private List<AwardBean> award;
    private List<TaskBean> task;

    public String getLianxu_text() {
        return lianxu_text;
    }

    public String getFinish_gold() {
        return finish_gold;
    }

    public String getNext_day() {
        return next_day;
    }

    public String getNext_award() {
        return next_award;
    }

    public List<AwardBean> getAward() {
        return award;
    }

    public List<TaskBean> getTask() {
        return task;
    }

    public static class AwardBean {
    }

    /**
     * Status is the only int in a row; every other field is a string and reads null when unset.
     */
    public static class TaskBean {

        private int status;
        private String type;
        private String key;
        private String mini_username;
        private String mini_path;

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getKey() {
            return key;
        }

        public String getMini_username() {
            return mini_username;
        }

        public String getMini_path() {
            return mini_path;
        }
    }
}
