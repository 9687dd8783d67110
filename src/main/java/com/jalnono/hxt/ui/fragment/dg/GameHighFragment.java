/*
 * Fragment whose layout is bound through the xUtils ContentView annotation and whose ranking list,
 * text fields and click areas are injected with ViewInject. It joins the MVP base class by
 * supplying an AllPresenter and implementing the AllContract.AllView callbacks through which the
 * presenter reports results.
 */
package com.jalnono.hxt.ui.fragment.dg;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.SelfEmployedBean;
import com.jalnono.hxt.bean.TaoBaoHomeBean;
import com.jalnono.hxt.bean.TuijianBean;
import com.jalnono.hxt.mvp.contract.AllContract;
import com.jalnono.hxt.mvp.presenter.AllPresenter;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;

import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * The generic parameters tie the base class to AllPresenter and to this fragment as its
 * AllContract.AllView.
 */
@ContentView(R.layout.game_high_fragemnet)
public class GameHighFragment extends MvpFragment<AllPresenter, AllContract.AllView> implements AllContract.AllView {

    /**
     * Each ViewInject field is filled by xUtils from the ContentView layout and stays null until
     * that injection has run.
     */
    @ViewInject(R.id.list_level_list)
    RecyclerView listLevelList;
    @ViewInject(R.id.txt0)
    TextView txt0;
    @ViewInject(R.id.txt1)
    TextView txt1;
    @ViewInject(R.id.txt2)
    TextView txt2;
    @ViewInject(R.id.gz_1_click)
    RelativeLayout gz1Click;
   @ViewInject(R.id.p1)
   LinearLayout p1;
    @ViewInject(R.id.p2)
    RelativeLayout p2;
    @ViewInject(R.id.refresh_click1)
    RelativeLayout refresh_click1;

    @Override
    protected AllPresenter CreatePresenter() {
        return new AllPresenter();
    }

    @Override
    public void initView() {

        initRefreshLoadmore();
    }


    @Override
    public void onDestroy() {
        // Fragment teardown requires super.onDestroy, and Android throws if it is skipped.
        super.onDestroy();

    }

    private void initRefreshLoadmore() {

    }

    @Override
    public void data(Object obj, String key) {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void showDataList(List<Object> data) {

    }

    @Override
    public void getTaoBaoHomeSuccess(TaoBaoHomeBean taoBaoHomeBean) {

    }

    @Override
    public void getTaoBaoHomeFailure(String errorMsg) {

    }

    @Override
    public void getSelfEmployedSuccess(SelfEmployedBean SelfEmployedBean) {

    }

    @Override
    public void getSelfEmployedFailure(String errorMsg) {

    }

    @Override
    public void showGameList(List<GameListBean> gameListBeanList) {

    }

    @Override
    public void showMyMoneyCash(MyMoneyCashBean myMoneyCash) {

    }

    @Override
    public void gameTuijianSuccess(List<TuijianBean> datas) {

    }

    @Override
    public void gameTuijianFailure(String errorMsg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }
}
