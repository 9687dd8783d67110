package com.jalnono.hxt.bean;

/**
 * 内容描述 ：修改个人信息 用户详情
 */
public class ModifyPersonalBean {
}
