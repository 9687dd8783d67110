package com.jalnono.hxt.mvp.model;

/*红包*/
public class RedBagFriendViewModel extends BaseModel {

}
