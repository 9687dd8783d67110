package com.jalnono.hxt.bean;

public class TaoBaoHomeBean {

    private int more;

    public int getMore() {
        return more;
    }
}
