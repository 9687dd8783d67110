/*
 * Carries one int, card_num, which reads 0 until its setter runs.
 */
package com.jalnono.hxt.bean;

public class IncreaseCountBean {

    private int card_num;

    public int getCard_num() {
        return card_num;
    }

    public void setCard_num(int card_num) {
        this.card_num = card_num;
    }
}
