/*
 * Holds a task list response: user profile values at the top level and a list of TaskBean entries.
 * Each TaskBean carries an id, a name, a status, an award type and gold and money amounts. The
 * class has getters only, with no setters or constructor.
 */
package com.jalnono.hxt.adapter.bean;

import java.util.List;

public class CommonTaskListBean {

    private String headimg;
    private String nickname;
    private String new_gold;
    private String qu_id;
    private String level;
    private int is_show_box;
    private String share_weight;
    private String video_weight;
    /**
     * Nothing here gives this a default, so it is null unless something fills it.
     */
    private List<TaskBean> task;

    public String getHeadimg() {
        return headimg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNew_gold() {
        return new_gold;
    }

    public String getQu_id() {
        return qu_id;
    }

    public String getLevel() {
        return level;
    }

    public int getIs_show_box() {
        return is_show_box;
    }

    public String getShare_weight() {
        return share_weight;
    }

    public String getVideo_weight() {
        return video_weight;
    }

    public List<TaskBean> getTask() {
        return task;
    }

    /**
     * One task entry. Amounts stay as strings, so callers must parse them to get numbers.
     */
    public static class TaskBean {

        private int id;
        private String name;
        private String word;
        private int status;
        private int award_type;
        private String gold;
        private String money;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getWord() {
            return word;
        }

        public int getStatus() {
            return status;
        }

        public int getAward_type() {
            return award_type;
        }

        public String getGold() {
            return gold;
        }

        public String getMoney() {
            return money;
        }
    }
}
