package com.jalnono.hxt.ui.hxt.ac;

import static com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.ssm.sp.SPSecuredUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Account;
import server.HxtServer;

/** Buying VIP: nothing is sent before the agreement is ticked; paying from the balance makes the account VIP. */
@RunWith(RobolectricTestRunner.class)
public class OpenVipAcTest {

    @After
    public void tearDown() throws Exception {
        HxtServer.stop();
    }

    @Test
    public void buysVipFromTheBalanceOnceTheAgreementIsTicked() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("vip");
        account.level = 10;
        account.vipQuId = 1;
        account.freeVipTaken = true;
        account.starMoney = Account.money("20");
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);

        OpenVipAc activity = Robolectric.buildActivity(OpenVipAc.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView state = activity.findViewById(R.id.state_click);
        waitFor(() -> "已领取".equals(state.getText().toString()));
        activity.findViewById(R.id.buy_vip_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("立即开通", state.getText().toString());

        state.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(account.orders.isEmpty());

        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        state.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog payTypes = ShadowDialog.getLatestDialog();
        payTypes.findViewById(R.id.pay_1_click).performClick();
        payTypes.findViewById(R.id.pay_ok_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(() -> account.isVip());
        assertEquals(1, account.orders.size());
        assertEquals(0, Account.money("20").subtract(Account.VIP_PRICE).compareTo(account.starMoney));
    }
}
