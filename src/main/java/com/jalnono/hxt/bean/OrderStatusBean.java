package com.jalnono.hxt.bean;

/**
 * 内容描述 ：查询订单状态
 */
public class OrderStatusBean {
}
