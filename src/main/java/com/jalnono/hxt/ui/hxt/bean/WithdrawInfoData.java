/*
 * Holds a withdrawal info response of a code, a message and an MData with bonus, withdrawable
 * amount, limit and rate, all kept as strings. It has plain getters and setters only, with no
 * parsing or checks.
 */
package com.jalnono.hxt.ui.hxt.bean;

public class WithdrawInfoData {

    private Integer code;
    private String msg;
    private MData data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public MData getData() {
        return data;
    }

    public void setData(MData data) {
        this.data = data;
    }

    /**
     * All four amounts are Strings, so callers must parse them before doing any arithmetic.
     */
    public static class MData {

        private String bonus_money;
        private String can_withdraw_money;
        private String withdraw_limit;
        private String withdraw_rate;

        public String getBonus_money() {
            return bonus_money;
        }

        public void setBonus_money(String bonus_money) {
            this.bonus_money = bonus_money;
        }

        public String getCan_withdraw_money() {
            return can_withdraw_money;
        }

        public void setCan_withdraw_money(String can_withdraw_money) {
            this.can_withdraw_money = can_withdraw_money;
        }

        public String getWithdraw_limit() {
            return withdraw_limit;
        }

        public void setWithdraw_limit(String withdraw_limit) {
            this.withdraw_limit = withdraw_limit;
        }

        public String getWithdraw_rate() {
            return withdraw_rate;
        }

        public void setWithdraw_rate(String withdraw_rate) {
            this.withdraw_rate = withdraw_rate;
        }
    }
}
