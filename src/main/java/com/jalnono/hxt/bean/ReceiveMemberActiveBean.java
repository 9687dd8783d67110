package com.jalnono.hxt.bean;

/**
 * 内容描述 ：领取俱乐部活动
 */
public class ReceiveMemberActiveBean {
}
