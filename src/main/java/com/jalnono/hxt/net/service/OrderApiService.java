/*
 * Declares the Retrofit form-POST calls under api/order for commodity info, order details, the
 * user's order list and creating Alipay or WeChat payment orders. The map-based calls send every
 * entry as a form field.
 */
package com.jalnono.hxt.net.service;

import com.jalnono.hxt.bean.AlipayBean;
import com.jalnono.hxt.bean.CommodityInfoBean;
import com.jalnono.hxt.bean.SelfOrderListBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.bean.YouXuanOrderDetailBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderApiService {

    @FormUrlEncoded
    @POST("api/order/obtainCommodityInfo")
    Observable<CommodityInfoBean> obtainCommodityInfo(@Field("commodityId") int commodityId);

    @FormUrlEncoded
    @POST("api/order/getOrderYouXuanDetailInfo")
    Observable<YouXuanOrderDetailBean> getOrderYouXuanDetailInfo(@Field("orderIds") String orderIds, @Field("type") int type);

    @FormUrlEncoded
    @POST("api/order/getSelfOrderList")
    Observable<SelfOrderListBean> getSelfOrderList(@FieldMap Map<String, Object> map);

    /**
     * Map values are sent by their string form, and a null key or value makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("api/order/createAlipayOrder")
    Observable<AlipayBean> createAlipayOrder(@FieldMap Map<String, Object> map);

    /**
     * PayManager.pay takes this WeChatPayBean type and reads it by its serialized field names to
     * fill a WeChat PayReq.
     */
    @FormUrlEncoded
    @POST("api/order/createWeChatOrder")
    Observable<WeChatPayBean> createWeChatOrder(@FieldMap Map<String, Object> map);
}
