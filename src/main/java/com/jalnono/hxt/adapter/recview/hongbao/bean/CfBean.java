/*
 * Response wrapper with a code, a msg and a data object. The data object's list holds entries,
 * each with a nickname and a share_money string. All fields are read through getters only. Nothing
 * here gives data or its list a default, so either one can be null.
 */
package com.jalnono.hxt.adapter.recview.hongbao.bean;

import java.util.List;

public class CfBean {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {

            private String nickname;
            private String share_money;

            public String getNickname() {
                return nickname;
            }

            public String getShare_money() {
                return share_money;
            }
        }
    }
}
