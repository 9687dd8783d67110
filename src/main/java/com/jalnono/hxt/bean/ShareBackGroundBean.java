package com.jalnono.hxt.bean;

public class ShareBackGroundBean {
}
