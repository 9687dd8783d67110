/*
 * Holds wheel counters, a reward amount, an image URL, bottom text and a list of process steps,
 * each with an id, a count and an int state. The counts are ints that read 0 when unset, while the
 * reward amount stays a string the caller must parse.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class GameWheelBean {

    private int count;
    private int wheel_num;
    private int double_num;
    private String reward_amount;
    private String img_url;
    private String bottomtext;
    private List<ProcessBean> process;

    public int getCount() {
        return count;
    }

    public int getWheel_num() {
        return wheel_num;
    }

    public int getDouble_num() {
        return double_num;
    }

    public String getReward_amount() {
        return reward_amount;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getBottomtext() {
        return bottomtext;
    }

    public List<ProcessBean> getProcess() {
        return process;
    }

    public static class ProcessBean {

        private int id;
        private int count;
        private int state;

        public int getId() {
            return id;
        }

        public int getCount() {
            return count;
        }

        public int getState() {
            return state;
        }
    }
}
