/*
 * Empty subclass of BaseModel that adds no members.
 */
package com.jalnono.hxt.net.download;

import com.jalnono.hxt.mvp.model.BaseModel;

public class DownloadModel extends BaseModel {
}
