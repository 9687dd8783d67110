/*
 * Declares the address calls as form-encoded POSTs under api/address/. Each returns a cold
 * Observable that posts once per subscription, and its reply is unwrapped by the envelope
 * converter, so a refused code arrives as an ApiException.
 */
package com.jalnono.hxt.net.service;

import com.jalnono.hxt.bean.AddressListBean;
import com.jalnono.hxt.bean.DefaultAddressBean;
import com.jalnono.hxt.bean.EmptyDataBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddressApiService {

    @FormUrlEncoded
    @POST("api/address/deleteAddress")
    Observable<EmptyDataBean> deleteAddress(@Field("token") String token, @Field("addressId") String addressId);

    /**
     * The ints go out as decimal text, so 1 and 20 become startPage=1 and pagesize=20.
     */
    @FormUrlEncoded
    @POST("api/address/getAddressList")
    Observable<AddressListBean> getAddressList(@Field("token") String token, @Field("startPage") int startPage, @Field("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("api/address/setDefaultAddress")
    Observable<EmptyDataBean> setDefaultAddress(@Field("token") String token, @Field("addressId") String addressId);

    @FormUrlEncoded
    @POST("api/address/getDefaultAddress")
    Observable<DefaultAddressBean> getDefaultAddress(@Field("token") String token);

    /**
     * Typed as String: primitive data comes back as its text, object or array data as raw JSON
     * text, and missing data as an empty string.
     */
    @FormUrlEncoded
    @POST("api/address/addAddress")
    Observable<String> addAddress(@FieldMap Map<String, Object> map);

    /**
     * Each map entry becomes one form field; a null key or value makes Retrofit reject the
     * request.
     */
    @FormUrlEncoded
    @POST("api/address/updateAddress")
    Observable<EmptyDataBean> updateAddress(@FieldMap Map<String, Object> map);
}
