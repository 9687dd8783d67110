package com.jalnono.hxt.bean;

/**
 * 内容描述 ：登录响应体
 */
public class LoginResponse {
}
