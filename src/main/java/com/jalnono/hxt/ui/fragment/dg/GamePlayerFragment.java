/*
 * Fragment with an xUtils-bound layout and injected views that joins the MVP base class through
 * AllPresenter and AllContract.AllView. initView sets up the level list as a vertical RecyclerView
 * with a SpaceItemDecoration. Presenter results that arrive through data are routed by their key,
 * and both bonus-list keys pass the payload to initVerLayout as a list of FenhongBean.
 */
package com.jalnono.hxt.ui.fragment.dg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.FenhongBean;
import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.SelfEmployedBean;
import com.jalnono.hxt.bean.TaoBaoHomeBean;
import com.jalnono.hxt.bean.TuijianBean;
import com.jalnono.hxt.mvp.contract.AllContract;
import com.jalnono.hxt.mvp.presenter.AllPresenter;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.ui.custom.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.gamepalyer_fragement)
public class GamePlayerFragment extends MvpFragment<AllPresenter, AllContract.AllView> implements AllContract.AllView {
    /**
     * ViewInject fields are filled by xUtils from the ContentView layout and are null until that
     * injection has run.
     */
    @ViewInject(R.id.list_level_list)
    RecyclerView listLevelList;
    @ViewInject(R.id.time_cb_txt)
    TextView timeCbTxt;
    @ViewInject(R.id.msg_level_txt)
    TextView msgLevelTxt;
    @ViewInject(R.id.msg_level_txt1)
    TextView msgLevelTxt1;
    @ViewInject(R.id.with_click)
    RelativeLayout withClick;
    @ViewInject(R.id.start_click)
    ImageView startClick;
   @ViewInject(R.id.p1)
   RelativeLayout p1;
    @ViewInject(R.id.p2)
    RelativeLayout p2;
    @ViewInject(R.id.with_click1)
    RelativeLayout with_click1;

    @Override
    protected AllPresenter CreatePresenter() {
        return new AllPresenter();
    }

    @Override
    public void initView() {
        // The layout manager must be set before the RecyclerView can lay out items, and
        // LinearLayoutManager gives a vertical list by default.
        listLevelList.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemDecoration itemDecoration = new SpaceItemDecoration(0, 20);
        // Decorations accumulate, so running initView again on the same list would add the spacing
        // a second time.
        listLevelList.addItemDecoration(itemDecoration);
        initRefreshLoadmore();
    }

    @Override
    public void data(Object obj, String key) {
        // Keys other than the two bonus-list names are ignored.
        if (key.equals("chiefBonusList")) {
            // The cast is unchecked, so only the ArrayList type is verified here, and a wrong
            // element type surfaces only when an element is read as a FenhongBean.
            initVerLayout((ArrayList<FenhongBean>) obj);
        } else if (key.equals("powerBonusList")) {
            initVerLayout((ArrayList<FenhongBean>) obj);
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy is required by the Fragment lifecycle, which throws if it is skipped.
        super.onDestroy();
    }

    private void initRefreshLoadmore() {

    }

    private void initVerLayout(List<FenhongBean> mFenhongBeanList) {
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
