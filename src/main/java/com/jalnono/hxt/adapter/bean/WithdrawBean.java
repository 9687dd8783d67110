/*
 * Amount tile model read by RedEnvelopeRecViewAdapter: money is the amount shown, and selected
 * picks the tile's highlight colour. The two constructors set the amount with or without money_id
 * and text. limit, now and isvisble_text can only be set afterwards through setters.
 */
package com.jalnono.hxt.adapter.bean;

public class WithdrawBean {

    private String money;
    private boolean selected;
    private String money_id;
    private String text;
    private String limit;
    private String now;
    private boolean isvisble_text;

    /**
     * With this constructor, money_id and text stay null.
     */
    public WithdrawBean(String money, boolean selected) {
        this.money = money;
        this.selected = selected;
    }

    public WithdrawBean(String money, boolean selected, String money_id, String text) {
        this.money = money;
        this.selected = selected;
        this.money_id = money_id;
        this.text = text;
    }

    public String getMoney() {
        return money;
    }

    public String getMoney_id() {
        return money_id;
    }

    public String getText() {
        return text;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public void setIsvisble_text(boolean isvisble_text) {
        this.isvisble_text = isvisble_text;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changing this does not affect other beans or redraw anything; callers update the other tiles
     * and refresh the adapter themselves.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
