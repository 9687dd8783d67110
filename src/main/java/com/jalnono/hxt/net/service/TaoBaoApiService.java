/*
 * Declares the Retrofit POST calls under api/taobao for the goods home page, product detail,
 * zero-price goods, order details, recommendations, hot searches and search history. Most of them
 * send form fields; the two without parameters are plain POSTs.
 */
package com.jalnono.hxt.net.service;

import com.jalnono.hxt.bean.HistoryRecordingBean;
import com.jalnono.hxt.bean.MerchandiseDetailBean;
import com.jalnono.hxt.bean.SearchHotBean;
import com.jalnono.hxt.bean.SelfEmployedBean;
import com.jalnono.hxt.bean.SuperManBeneBean;
import com.jalnono.hxt.bean.TaoBaoHomeBean;
import com.jalnono.hxt.bean.TaoBaoOrderDetailBean;
import com.jalnono.hxt.bean.TuijianBean;
import com.jalnono.hxt.bean.ZeroGoodsBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TaoBaoApiService {

    /**
     * The reply is a JSON array, parsed straight into a list.
     */
    @FormUrlEncoded
    @POST("api/taobao/game_tuijian")
    Observable<List<TuijianBean>> game_tuijian(@Field("token") String token);

    @POST("api/taobao/getSelfEmployed")
    Observable<SelfEmployedBean> getSelfEmployed();

    @FormUrlEncoded
    @POST("api/taobao/getTaoBaoHome")
    Observable<TaoBaoHomeBean> getTaoBaoHome(@Field("startPage") int startPage, @Field("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("api/taobao/zeroGoods")
    Observable<ZeroGoodsBean> zeroGoods(@Field("couponId") String couponId);

    /**
     * The product id is a long, sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("api/taobao/getProductDetail")
    Observable<MerchandiseDetailBean> getProductDetail(@Field("id") long id);

    @FormUrlEncoded
    @POST("api/taobao/getTaoBaoOrderDetailInfo")
    Observable<TaoBaoOrderDetailBean> getTaoBaoOrderDetailInfo(@Field("orderIds") String orderIds, @Field("type") int type);

    /**
     * This list pages with page and rows rather than pagesize.
     */
    @FormUrlEncoded
    @POST("api/taobao/getShoppingList")
    Observable<SuperManBeneBean> getShoppingList(@Field("page") int page, @Field("rows") int rows);

    @POST("api/taobao/getSearchHot")
    Observable<SearchHotBean> getSearchHot();

    @FormUrlEncoded
    @POST("api/taobao/getHistoryRecording")
    Observable<HistoryRecordingBean> getHistoryRecording(@Field("keyword") String keyword);
}
