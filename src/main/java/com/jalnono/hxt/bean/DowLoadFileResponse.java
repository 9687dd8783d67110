package com.jalnono.hxt.bean;

/**
 * 内容描述 ：文件下载
 */
public class DowLoadFileResponse {

}
