package com.jalnono.hxt.mvp.model;

/*淘宝特惠*/
public class TaoBaoFeaturedSubModel extends BaseModel {

}
