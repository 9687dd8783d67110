package com.jalnono.hxt.bean;

import com.jalnono.hxt.ui.hxt.bean.StarBonusRecordData;

import java.util.List;

/**
 * Withdrawal records; their rows are the star-bonus record rows (time, status, pay type, money).
 */
public class ShareRecordBean {

    private List<StarBonusRecordData.StarBonusRecordDataList> list;

    public List<StarBonusRecordData.StarBonusRecordDataList> getList() {
        return list;
    }
}
