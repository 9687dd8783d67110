/*
 * Response envelope with an int code, a message and a DataBean. DataBean holds activity text
 * fields, one RuleBean, a list of AwardListBean entries and a list of PaimingListBean rows. Each
 * nested type is a static class, so it can be built without an outer instance. The getters only
 * read; nothing here assigns a field.
 */
package com.jalnono.hxt.bean.activty;

import java.util.List;

public class PlayMainData {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Level, money and time values are all strings, so any comparison or sum needs parsing
         * first.
         */
        private String game_level;
        private String activity_money;
        private String end_time;
        private String game_server_name;
        private String require_server_name;
        /**
         * Null when absent; getRule returns the field as it is, with no default.
         */
        private RuleBean rule;
        private List<AwardListBean> award_list;
        private List<PaimingListBean> paiming_list;

        public String getGame_level() {
            return game_level;
        }

        public String getActivity_money() {
            return activity_money;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getGame_server_name() {
            return game_server_name;
        }

        public String getRequire_server_name() {
            return require_server_name;
        }

        public RuleBean getRule() {
            return rule;
        }

        public List<AwardListBean> getAward_list() {
            return award_list;
        }

        public List<PaimingListBean> getPaiming_list() {
            return paiming_list;
        }

        public static class RuleBean {

            private String start_time;
            private String end_time;
            /**
             * DataBean and RuleBean each have their own require_server_name and end_time; these
             * are separate fields and may hold different values.
             */
            private String require_server_name;
            private String content;

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getRequire_server_name() {
                return require_server_name;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Award entry with two int ids, id and aid, title texts, max_money and limit as strings,
         * and an int status that reads 0 when unset.
         */
        public static class AwardListBean {

            private int id;
            private int aid;
            private String title;
            private String first_title;
            private String max_money;
            private String limit;
            private int status;

            public int getId() {
                return id;
            }

            public int getAid() {
                return aid;
            }

            public String getTitle() {
                return title;
            }

            public String getFirst_title() {
                return first_title;
            }

            public String getMax_money() {
                return max_money;
            }

            public String getLimit() {
                return limit;
            }

            public int getStatus() {
                return status;
            }
        }

        /**
         * Ranking row with actor name, server name and level, all strings; sorting by level as
         * text puts "10" before "9", so parse before ordering.
         */
        public static class PaimingListBean {

            private String actorname;
            private String server_name;
            private String level;

            public String getActorname() {
                return actorname;
            }

            public String getServer_name() {
                return server_name;
            }

            public String getLevel() {
                return level;
            }
        }
    }
}
