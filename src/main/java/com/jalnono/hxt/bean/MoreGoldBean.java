/*
 * Holds three display strings, title, goldNum and buttonText. All three are set by the only
 * constructor and can be changed later through setters.
 */
package com.jalnono.hxt.bean;

public class MoreGoldBean {
    private String title;
    /**
     * goldNum is a string, so a count must be turned into text before construction and parsed
     * again for any arithmetic.
     */
    private String goldNum;
    private String buttonText;

    /**
     * 构造
     *
     * @param title      标题
     * @param goldNum    金币数
     * @param buttonText 按钮文字
     */
    public MoreGoldBean(String title, String goldNum, String buttonText) {
        this.title = title;
        this.goldNum = goldNum;
        this.buttonText = buttonText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
