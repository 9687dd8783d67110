/*
 * Handles withdrawal screens: loading withdrawal info, listing withdrawals and submitting
 * withdrawals of several kinds. Info requests go through ApplyWithdrawModel, while the list and
 * the activity, share and game withdrawals go through WithdrawModel. The plain withdraw is handed
 * to WithdrawBasePresenter together with ApplyWithdrawModel. Each submit method here reports
 * success with the same localized withdraw_processed string and failure with withdrawFailure. As
 * elsewhere, the view is taken from getMvpView() on the first call that finds the field null and
 * then kept.
 */
package com.jalnono.hxt.mvp.presenter;

import android.util.Log;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.RedBagWithdrawInfoBean;
import com.jalnono.hxt.bean.RedBagWithdrawInfoBean2;
import com.jalnono.hxt.config.Constant;
import com.jalnono.hxt.mvp.contract.ApplyWithdrawContract;
import com.jalnono.hxt.mvp.model.ApplyWithdrawModel;
import com.jalnono.hxt.mvp.withdraw.WithdrawBasePresenter;
import com.jalnono.hxt.mvp.withdraw.WithdrawModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.newxy.AllView;
import com.jalnono.newxy.MyJsonObject;

import java.util.Map;

public class ApplyWithdrawPresenter extends WithdrawBasePresenter<ApplyWithdrawContract.IApplyView>
        implements ApplyWithdrawContract.IApplyPresenter {

    private ApplyWithdrawContract.IApplyView view;
    private ApplyWithdrawModel model = new ApplyWithdrawModel();
    /**
     * Second model, for the list and the typed withdrawals. Both models are created with the
     * presenter and live as long as it does.
     */
    private WithdrawModel withdrawModel = new WithdrawModel();

    @Override
    public void getWithdrawInfo(String token, String status) {

        if (view == null) view = getMvpView();
        // Logs the requested status before sending; status reaches the model unchanged.
        Log.i("rinimatoken", "type--> " + status);
        BaseObserver<RedBagWithdrawInfoBean> observer = new BaseObserver<RedBagWithdrawInfoBean>(view) {
            @Override
            public void onSuccess(RedBagWithdrawInfoBean redBagWithdrawInfoBean) {
                Log.i("bindwechat", MyJsonObject.jsonObject(redBagWithdrawInfoBean));
                view.getWithdrawInfoSuccess(redBagWithdrawInfoBean);
            }

            @Override
            public void onFailure(String e) {
                view.getWithdrawInfoFailure(e);
            }
        };
        model.getReadBagWithdrawInfo(observer, token, status);
    }

    /**
     * Success goes to the caller-supplied allView callback with an empty tag, not to the screen's
     * view. Failure still goes to view.withdrawFailure, so the two can be different objects.
     */
    public void withdrawList(Map<String, Object> params, final AllView allView) {

        if (view == null) view = getMvpView();
        BaseObserver<RedBagWithdrawInfoBean2> observer = new BaseObserver<RedBagWithdrawInfoBean2>(view) {
            @Override
            public void onSuccess(RedBagWithdrawInfoBean2 redBagWithdrawInfoBean2) {
                Log.i("tixiantag", MyJsonObject.jsonObject(redBagWithdrawInfoBean2));
                allView.callBack(redBagWithdrawInfoBean2, "");
            }

            @Override
            public void onFailure(String e) {
                view.withdrawFailure(e);
            }
        };
        withdrawModel.withdrawList(observer, params);
    }

    /**
     * Delegates to the base class, passing this presenter's ApplyWithdrawModel as the model that
     * performs the request.
     */
    @Override
    public void withdraw(Map<String, Object> params) {
        super.withdraw(params, model);
    }


    public void withdrawActivity(Map<String, Object> params) {
        if (view == null) view = getMvpView();
        BaseObserver<RedBagWithdrawInfoBean> observer = new BaseObserver<RedBagWithdrawInfoBean>(view) {
            @Override
            public void onSuccess(RedBagWithdrawInfoBean redBagWithdrawInfoBean) {
                // The response body is not read; the message comes from the string resource.
                view.withdrawSuccess(Constant.RESOURCES.getString(R.string.withdraw_processed));
            }

            @Override
            public void onFailure(String e) {
                view.withdrawFailure(e);
            }
        };
        withdrawModel.withdrawActivity(observer, params);
    }


    /**
     * Differs from withdrawActivity only in the endpoint and in taking any response type as
     * Object, since the body is not read.
     */
    public void withdrawActivity2(Map<String, Object> params) {
        if (view == null) view = getMvpView();
        BaseObserver<Object> observer = new BaseObserver<Object>(view) {
            @Override
            public void onSuccess(Object redBagWithdrawInfoBean) {
                view.withdrawSuccess(Constant.RESOURCES.getString(R.string.withdraw_processed));
            }

            @Override
            public void onFailure(String e) {
                view.withdrawFailure(e);
            }
        };
        withdrawModel.withdrawActivity2(observer, params);
    }


    /**
     * Same flow as withdrawActivity, sent through withdrawModel.withdrawShare.
     */
    public void withdrawShare(Map<String, Object> params) {
        if (view == null) view = getMvpView();
        BaseObserver<RedBagWithdrawInfoBean> observer = new BaseObserver<RedBagWithdrawInfoBean>(view) {
            @Override
            public void onSuccess(RedBagWithdrawInfoBean redBagWithdrawInfoBean) {
                view.withdrawSuccess(Constant.RESOURCES.getString(R.string.withdraw_processed));
            }

            @Override
            public void onFailure(String e) {
                view.withdrawFailure(e);
            }
        };
        withdrawModel.withdrawShare(observer, params);
    }


    /**
     * Same flow again, through withdrawModel.withdrawGame.
     */
    public void withdrawGame(Map<String, Object> params) {
        if (view == null) view = getMvpView();
        BaseObserver<RedBagWithdrawInfoBean> observer = new BaseObserver<RedBagWithdrawInfoBean>(view) {
            @Override
            public void onSuccess(RedBagWithdrawInfoBean redBagWithdrawInfoBean) {
                view.withdrawSuccess(Constant.RESOURCES.getString(R.string.withdraw_processed));
            }

            @Override
            public void onFailure(String e) {
                view.withdrawFailure(e);
            }
        };
        withdrawModel.withdrawGame(observer, params);
    }
}
