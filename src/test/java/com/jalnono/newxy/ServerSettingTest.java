/*
 * Sends UtilsDataManager requests with the token of an account made on HxtServer and checks what
 * comes back through the AllView callback. view appends each (data, tag) pair to replies, and
 * await takes them out one at a time. The server is stopped once, after every test has run.
 */
package com.jalnono.newxy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalnono.hxt.ui.hxt.bean.HxtMenber;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.Account;
import server.HxtServer;

/** The hxt.server setting carries the app's requests to the server stand-in, and its replies back. */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingTest {

    private final List<Object[]> replies = new ArrayList<>();
    private final AllView view = (data, tag) -> replies.add(new Object[]{data, tag});

    @AfterClass
    public static void stopServer() throws Exception {
        HxtServer.stop();
    }

    /**
     * Idles the main looper and sleeps 10 ms in turn until a reply arrives or 10 seconds pass. It
     * requires exactly one reply and removes it, so the next await starts from an empty list.
     */
    private Object[] await() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (replies.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("one callback", 1, replies.size());
        return replies.remove(0);
    }

    @Test
    public void starBonusClaimReachesTheServerAndShowsInTheBonusInfo() throws Exception {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("player");
        // VIP level 2 with 30 VIP days is set before the claim.
        account.vipLevel = 2;
        account.extendVip(30);

        UtilsDataManager.getInstance().vip_getStarBonus(view, "vip_getStarBonus", account.token);
        assertEquals("vip_getStarBonus", await()[1]);

        UtilsDataManager.getInstance().vip_bonusInfo(view, "vip_bonusInfo", account.token);
        Object[] info = await();
        assertEquals("vip_bonusInfo", info[1]);
        // After the claim, the bonus info shows a bonus of "1.00" and a get status of 2.
        assertEquals("1.00", ((HxtMenber) info[0]).getData().getBonus_money());
        assertEquals(Integer.valueOf(2), ((HxtMenber) info[0]).getData().getGetStatus());

        // An unknown token comes back with "token_lose" as its data.
        UtilsDataManager.getInstance().vip_getStarBonus(view, "vip_getStarBonus", "no-such-token");
        assertEquals("token_lose", await()[0]);
    }
}
