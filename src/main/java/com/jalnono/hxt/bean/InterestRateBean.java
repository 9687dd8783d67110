/*
 * Holds seven values behind plain getters and setters: gr as a double, sy as an int, and use, fp,
 * xnl, nian and level as strings.
 */
package com.jalnono.hxt.bean;

public class InterestRateBean {

    /**
     * Unset, gr and sy read as 0 and the string fields as null, so a zero here may mean the value
     * was never set.
     */
    private double gr;
    private int sy;
    private String use;
    private String fp;
    private String xnl;
    private String nian;
    private String level;

    public double getGr() {
        return gr;
    }

    public void setGr(double gr) {
        this.gr = gr;
    }

    public int getSy() {
        return sy;
    }

    public void setSy(int sy) {
        this.sy = sy;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public String getFp() {
        return fp;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public String getXnl() {
        return xnl;
    }

    public void setXnl(String xnl) {
        this.xnl = xnl;
    }

    public String getNian() {
        return nian;
    }

    public void setNian(String nian) {
        this.nian = nian;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
