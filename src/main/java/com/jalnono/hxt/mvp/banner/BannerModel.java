/*
 * Subclass of BaseModel that adds no members of its own.
 */
package com.jalnono.hxt.mvp.banner;

import com.jalnono.hxt.mvp.model.BaseModel;

public class BannerModel extends BaseModel {
}
