/*
 * Requests meta props for a token through MetaModel and forwards the bean to getMetaInfoSuccess or
 * the message to getMetaInfoFailure on the view, which is cached on first use.
 */
package com.jalnono.hxt.mvp.presenter;

import android.util.Log;

import com.jalnono.hxt.bean.MetaPropsBean;
import com.jalnono.hxt.mvp.contract.MetaContract;
import com.jalnono.hxt.mvp.model.MetaModel;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.HashMap;
import java.util.Map;

public class MetaPresenter extends BasePresenter<MetaContract.IMetaView> implements MetaContract.IMetaPresenter {


    private MetaContract.IMetaView view;
    private MetaModel model=new MetaModel();
    @Override
    public void getMetaInfo(String token) {
        if (view==null){
            view=getMvpView();
        }
        // Declared with the raw BaseObserver type, so the model call is not type-checked against
        // MetaPropsBean.
        BaseObserver observer=new BaseObserver<MetaPropsBean>() {
            @Override
            public void onSuccess(MetaPropsBean metaPropsBean) {
                view.getMetaInfoSuccess(metaPropsBean);
                Log.e("onSuccess","onSuccess");
            }

            @Override
            public void onFailure(String msg) {
                view.getMetaInfoFailure(msg);
                Log.e("onFailure","onFailure");

            }
        };
        // The request body is a single-entry map holding just the token.
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        model.metaUniverse(observer,map);

    }
}
