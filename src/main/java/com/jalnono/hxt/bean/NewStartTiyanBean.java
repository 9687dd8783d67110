/*
 * Pairs a double tiyan_money with a string tiyan_level; the amount reads 0.0 and the level null
 * until their setters run.
 */
package com.jalnono.hxt.bean;

public class NewStartTiyanBean {
    private double tiyan_money;
    private String tiyan_level;

    public double getTiyan_money() {
        return tiyan_money;
    }

    public void setTiyan_money(double tiyan_money) {
        this.tiyan_money = tiyan_money;
    }

    public String getTiyan_level() {
        return tiyan_level;
    }

    public void setTiyan_level(String tiyan_level) {
        this.tiyan_level = tiyan_level;
    }
}
