/*
 * Builds the first-charge popup through its nested Build. The constructor inflates the layout,
 * registers six click ids and decides once, from the trial info, whether the gift rows show.
 * builder() wraps the configured Build in the window, and onClick turns each registered id into a
 * call on the ConfirmClickListener. Charging, getting the game and closing dismiss the popup,
 * while joining the group, claiming the gift and copying the code leave it open.
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.GameTiyanInfoBean;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * The first-charge privileges: charge now, the game link, the players' group, the gift and its
 * code. Without game trial info the gift rows stay hidden.
 */
public class FirstChargePopVersionWindow extends BasePopupWindow {

    /**
     * Has one method per action button; the close button has no callback here.
     */
    public interface ConfirmClickListener {
        void confrimToToCharge();

        void getGame();

        void intoGroup();

        void lingqu();

        void copycode();
    }

    public FirstChargePopVersionWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        private ConfirmClickListener confirmClickListener;

        public Build(Context context) {
            this(context, null);
        }

        public Build(Context context, GameTiyanInfoBean info) {
            super(context, R.layout.popwindow_first_charge_version);
            setOnButtonListener(R.id.tv_charge, R.id.tv_get_game, R.id.tv_into_group, R.id.tv_lingqu,
                    R.id.tv_copy_code, R.id.iv_close);
            // The gift counts as present only when the bean, its data and a non-empty gift code
            // all exist; a null info from the one-argument constructor, or an empty code, hides
            // all three views.
            boolean hasGift = info != null && info.getData() != null && !TextUtils.isEmpty(info.getData().getGift_code());
            findViewById(R.id.tv_lingqu).setVisibility(hasGift ? View.VISIBLE : View.GONE);
            findViewById(R.id.tv_copy_code).setVisibility(hasGift ? View.VISIBLE : View.GONE);
            findViewById(R.id.tv_gift_code).setVisibility(hasGift ? View.VISIBLE : View.GONE);
            if (hasGift) {
                // Reached only when hasGift is true, so getData() is non-null here; a code "ABC"
                // is shown after the gift-code label.
                setText("礼包码：" + info.getData().getGift_code(), R.id.tv_gift_code);
            }
        }

        public Build setOnClickListener(ConfirmClickListener confirmClickListener) {
            this.confirmClickListener = confirmClickListener;
            return this;
        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        @Override
        public FirstChargePopVersionWindow builder() {
            return new FirstChargePopVersionWindow(this);
        }

        @Override
        public void onClick(int id) {
            // Dismissal runs before the listener check, so these three ids close the popup even
            // when no listener was set.
            if (id == R.id.iv_close || id == R.id.tv_charge || id == R.id.tv_get_game) {
                dismiss();
            }
            if (confirmClickListener == null) {
                return;
            }
            // Ids with no case here, such as iv_close, get only the dismissal above.
            switch (id) {
                case R.id.tv_charge:
                    confirmClickListener.confrimToToCharge();
                    break;
                case R.id.tv_get_game:
                    confirmClickListener.getGame();
                    break;
                case R.id.tv_into_group:
                    confirmClickListener.intoGroup();
                    break;
                case R.id.tv_lingqu:
                    confirmClickListener.lingqu();
                    break;
                case R.id.tv_copy_code:
                    confirmClickListener.copycode();
                    break;
            }
        }
    }
}
