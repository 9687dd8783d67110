/*
 * Shows a product detail fragment whose layout comes from the xUtils ContentView annotation and
 * whose banner is injected by ViewInject, then fills that banner with three bundled images when
 * initView runs.
 */
package com.jalnono.hxt.ui.fragment.commodity_detail;

import com.jalnono.hxt.R;
import com.jalnono.hxt.base.BaseFragment;
import com.jalnono.hxt.imgloader.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_unerstand_userful)
public class UnderstandUsefulFragment extends BaseFragment {


    @ViewInject(R.id.graphic_details_banner)
    Banner graphic_details_banner;

    @Override
    public void initView() {

        initBanner();
    }

    /**
     * Each image entry is a mipmap resource id loaded through GlideImageLoader; auto play is off,
     * so pages change only by swiping, and start() comes last so every setting above is in place.
     */
    private void initBanner() {
        List images = new ArrayList();
        images.add(R.mipmap.super_man_b1);
        images.add(R.mipmap.super_man_b2);
        images.add(R.mipmap.super_man_b3);
        graphic_details_banner.setImages(images);
        graphic_details_banner.setBannerStyle(1);
        graphic_details_banner.setImageLoader(new GlideImageLoader());
        graphic_details_banner.setBannerAnimation(Transformer.DepthPage);
        graphic_details_banner.isAutoPlay(false);
        graphic_details_banner.setViewPagerIsScroll(true);
        graphic_details_banner.setIndicatorGravity(6);
        graphic_details_banner.start();
    }
}
