package com.jalnono.hxt.bean;

public class SharePicBean {
}
