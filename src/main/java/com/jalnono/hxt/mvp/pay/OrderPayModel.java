package com.jalnono.hxt.mvp.pay;

import com.jalnono.hxt.mvp.model.BaseModel;

public class OrderPayModel extends BaseModel {
}
