/*
 * Shows a dialog from the kscoinnodialog layout and fills its feed_container with one native feed
 * ad loaded through KsAdSDK. show() displays the dialog first, then posts a task to main_l so the
 * width is read after layout, and passes that width to requestAd. requestAd shows a loading dialog
 * and asks the load manager for a single ad. The loading dialog is hidden on error, on an empty
 * result and on success. An ad click is forwarded to the caller's ExpressInteractionListener, and
 * a dislike closes this dialog.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ad.native_interaction.ExpressInteractionListener;
import com.jalnono.hxt.ui.dialog.adapter.FeedListAdapter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

public class KsAdNoDialog {

    Dialog dialog;

    LinearLayout main_l;
    FrameLayout feed_container;
    private LoadingDialog loadingDialog;
    private Context context;


    private FeedListAdapter mFeedListAdapter;
    private List<KsFeedAd> mFeedList;


    public KsAdNoDialog(Context context) {

        this.context = context;
        // The loading dialog is built up front. requestAd rebuilds it whenever its inner dialog
        // has gone null.
        loadingDialog = new LoadingDialog.Build(context).setLoadingText(R.string.loading).build();
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.kscoinnodialog);// 自定义对话框布局
        feed_container = (FrameLayout) dialog.findViewById(R.id.feed_container);


        main_l = (LinearLayout) dialog.findViewById(R.id.main_l);



    }

    public void show(ExpressInteractionListener expressInteractionListener) {
        dialog.show();

        // Reading the width directly after show() can return 0 from an unmeasured view. Posting
        // defers the read until after the queued layout pass.
        main_l.post(new Runnable() {
            @Override
            public void run() {
                Log.i("hahlaile-->width ", main_l.getMeasuredWidth() + "");
                requestAd(main_l.getMeasuredWidth(), expressInteractionListener);
            }
        });
    }


    public void hide() {
        dialog.hide();
    }

    public void dismiss() {
        dialog.dismiss();
    }


    private void requestAd(int width, ExpressInteractionListener expressInteractionListener) {

        if (loadingDialog.getmDialog() == null) {
            loadingDialog = new LoadingDialog.Build(context).setLoadingText(R.string.loading).build();
        }
        // The loading dialog is shown before the asynchronous load starts. Each callback below
        // hides it again.
        loadingDialog.showLoadingDialog2();

        KsScene kuaiScene = new KsScene.Builder(Long.parseLong("5740000017")).width(width)//建议传入期望的信息流广告宽高，不超过视频宽高比即可
                .adNum(1)//请求广告数量
                .build();

        KsAdSDK.getLoadManager().loadConfigFeedAd(kuaiScene , new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                loadingDialog.dismissLoadingDialog();
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                // For a null or empty result, only the loading dialog is hidden. feed_container
                // keeps whatever view it held before.
                if (list == null || list.isEmpty()) {
                    loadingDialog.dismissLoadingDialog();
                    return;
                }
                KsFeedAd ad = list.get(0);
                ad.setVideoPlayConfig(new KsAdVideoPlayConfig.Builder().videoSoundEnable(false)//是否有声播放
                        .dataFlowAutoStart(false)//非wifi网络是否自动播放
                        .build());
                ad.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        // The click is forwarded with a null view and the value 1. What 1 means is
                        // defined by the listener's implementation.
                        expressInteractionListener.onAdClicked(null,1);
                    }
                    @Override
                    public void onAdShow() {

                    }
                    @Override
                    public void onDislikeClicked() {
                        // A dislike closes the whole dialog, not just the ad view.
                        dismiss();
                    }
                });

                View view = ad.getFeedView(context);
                // addView throws if the view already has a parent, so such a view is skipped.
                // removeAllViews first ensures the container holds at most one ad.
                if(view != null && view.getParent() ==null) {
                    feed_container.removeAllViews();
                    feed_container.addView(view);
                }

                loadingDialog.dismissLoadingDialog();
            }
        });
    }






}
