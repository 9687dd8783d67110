/*
 * Builds a share card from two images the presenter fetches, a background and the account's
 * picture, each loaded into its own view inside the card. A tap captures the card as a bitmap and
 * hands it to WeChat. The activity is registered with the shared WeChatShareListener from initView
 * until onDestroy, so share results reach it only in that span.
 */
package com.jalnono.hxt.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.ShareAdBean;
import com.jalnono.hxt.bean.ShareBackGroundBean;
import com.jalnono.hxt.bean.SharePicBean;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.mvp.contract.ShareThemContract;
import com.jalnono.hxt.mvp.presenter.ShareThemPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.share.WeChatShareListener;
import com.jalnono.hxt.share.WeChatShareResultListener;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.hxt.wxapi.WXShare;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 分享: the account's share picture on the share background, sent to a WeChat friend or to moments.
 */
@ContentView(R.layout.activity_share_them)
public class ShareThemActivity extends MvpActivity<ShareThemPresenter, ShareThemContract> implements ShareThemContract, WeChatShareResultListener {

    @ViewInject(R.id.screens_back)
    TextView screens_back;
    @ViewInject(R.id.screens_title)
    TextView screens_title;
    @ViewInject(R.id.share_card)
    FrameLayout share_card;
    @ViewInject(R.id.share_bg)
    ImageView share_bg;
    @ViewInject(R.id.share_pic)
    ImageView share_pic;
    @ViewInject(R.id.share_friend_click)
    TextView share_friend_click;
    @ViewInject(R.id.share_quan_click)
    TextView share_quan_click;

    @Override
    public void initView(Bundle savedInstanceState) {
        screens_title.setText("分享");
        setOnClikListener(screens_back, share_friend_click, share_quan_click);
        // Paired with removeListener in onDestroy so the singleton stops holding this activity
        // once it is destroyed.
        WeChatShareListener.getInstance().addListener(this);
        // The two requests are independent and may answer in either order; each callback fills
        // only its own image view.
        mPresenter.getShareBackGround();
        mPresenter.getSharePic(getAppToken());
    }

    @Override
    protected void widgetClick(int id) {
        switch (id) {
            case R.id.screens_back:
                finish();
                break;
            case R.id.share_friend_click:
                share(false);
                break;
            case R.id.share_quan_click:
                share(true);
                break;
        }
    }

    /**
     * Shares the card as shown: the picture on its background.
     */
    private void share(boolean moments) {
        // The bitmap takes the card's current laid-out size and captures whatever the two image
        // views hold at the moment of the tap.
        Bitmap bitmap = Bitmap.createBitmap(share_card.getWidth(), share_card.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the FrameLayout onto a canvas backed by the bitmap renders the card together
        // with its child views.
        share_card.draw(new Canvas(bitmap));
        // true is passed from share_quan_click and false from share_friend_click.
        WXShare.getInstance().shareImgMessage(moments, bitmap);
    }

    @Override
    protected void onDestroy() {
        WeChatShareListener.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    protected ShareThemPresenter CreatePresenter() {
        return new ShareThemPresenter();
    }

    @Override
    public void showShareBackGround(ShareBackGroundBean data) {
        GlideImgManager.loadImg(this, data.getImg_url(), share_bg);
    }

    @Override
    public void showShareCode(SharePicBean data) {
        GlideImgManager.loadImg(this, data.getSrc(), share_pic);
    }

    @Override
    public void shareSucceed(ShareAdBean body) {
        showOnlyConfirmDialog(getString(R.string.share_success));
    }

    @Override
    public void onFailure(String message) {
        showOnlyConfirmDialog(message);
    }

    /**
     * A failure carries a message and shows it in a dialog, while onShareError and onShareCancel
     * carry none and toast fixed strings.
     */
    @Override
    public void onShareFailure(String data) {
        showOnlyConfirmDialog(data);
    }

    @Override
    public void onShareSuccess() {
        // Only the award is requested here; the success dialog is shown by shareSucceed, not by
        // this callback.
        mPresenter.getShareAward(getAppToken());
    }

    @Override
    public void onShareError() {
        ToastUtils.showToastLong(getString(R.string.share_error));
    }

    @Override
    public void onShareCancel() {
        ToastUtils.showToastLong(getString(R.string.share_cancel));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
