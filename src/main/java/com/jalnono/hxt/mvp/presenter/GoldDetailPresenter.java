/*
 * Loads the coin transaction history one page at a time. The caller supplies the page number and
 * token, the method adds a fixed page size, and the result from MineModel goes either to the
 * view's detail callback or to its failure callback.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.NewGoldDetailBean;
import com.jalnono.hxt.mvp.contract.GoldDetailContract;
import com.jalnono.hxt.mvp.model.MineModel;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 金币明细Presenter
 */
public class GoldDetailPresenter extends BasePresenter<GoldDetailContract> {

    private GoldDetailContract view;
    private MineModel model = new MineModel();

    /**
     * 金币明细，每页30条
     * @param page 当前页数
     * @param token token
     */
    public void newGoldDetail(int page, String token) {
        if (view == null) {
            view = getMvpView();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        // The page size is fixed at 30 and is not a parameter, so any other size has to be set
        // here.
        map.put("pagesize", 30);
        BaseObserver<NewGoldDetailBean> observer = new BaseObserver<NewGoldDetailBean>(view) {
            @Override
            public void onSuccess(NewGoldDetailBean newGoldDetailBean) {
                view.showNewGoldDetailBean(newGoldDetailBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.newGoldDetail(observer, map);
    }
}
