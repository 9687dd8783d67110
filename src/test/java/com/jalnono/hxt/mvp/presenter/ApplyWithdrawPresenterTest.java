/*
 * Drives ApplyWithdrawPresenter's withdraw info request against a MockWebServer and records what
 * the presenter hands its view in FakeView. setUp starts the server, puts its URL in the
 * hxt.server system property, and attaches the view. Each test calls getWithdrawInfo, then
 * awaitResult sleeps and idles the main looper until the view holds info or an error. The
 * dispatcher answers code 1 with data for token user-1, and code 0 with a message otherwise.
 */
package com.jalnono.hxt.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalnono.hxt.bean.RedBagWithdrawInfoBean;
import com.jalnono.hxt.mvp.contract.ApplyWithdrawContract;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The {code, msg, data} envelope through HttpManager, and a presenter routing both outcomes. */
@RunWith(RobolectricTestRunner.class)
public class ApplyWithdrawPresenterTest {

    private MockWebServer server;
    /**
     * JUnit builds a new instance per test method, so info and error start null every time.
     */
    private final FakeView view = new FakeView();
    private final ApplyWithdrawPresenter presenter = new ApplyWithdrawPresenter();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The token and id are matched in the request body text, not in the query.
                String form = request.getBody().readUtf8();
                if (!request.getPath().equals("/api/commission/getRedBagWithdrawInfo")) {
                    return new MockResponse().setResponseCode(404);
                }
                // Without token user-1 the reply is code 0 with a message, which the test expects
                // at getWithdrawInfoFailure.
                if (!form.contains("token=user-1")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"请先登录\",\"data\":null}");
                }
                // Keeps the word after the last id= in the body, so a request sent with 2 becomes
                // is_wx 2. A body without id= is returned whole.
                String type = form.replaceAll(".*id=(\\w+).*", "$1");
                return new MockResponse().setBody("{\"code\":1,\"msg\":\"ok\",\"data\":{\"money\":25,"
                        + "\"is_wx\":" + type + ",\"fast_money\":[\"1\",\"5\"]}}");
            }
        });
        server.start();
        // System properties outlive the test, so tearDown clears this one.
        System.setProperty("hxt.server", server.url("/").toString());
        presenter.attachView(view);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("hxt.server");
        server.shutdown();
    }

    @Test
    public void successCodeHandsDataToTheView() throws Exception {
        presenter.getWithdrawInfo("user-1", "2");
        awaitResult();
        assertNull(view.error);
        // money 25 arrives as a JSON number and is read back as the string 25.
        assertEquals("25", view.info.getMoney());
        assertEquals(2, view.info.getIs_wx());
        assertEquals(2, view.info.getFast_money().size());
        assertTrue(view.loadingShown);
    }

    @Test
    public void otherCodeHandsTheServerMessageToTheView() throws Exception {
        presenter.getWithdrawInfo("nobody", "2");
        awaitResult();
        assertNull(view.info);
        assertEquals("请先登录", view.error);
    }

    private void awaitResult() throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, each idling the main looper so a result
        // posted to it reaches the view.
        for (int i = 0; i < 500 && view.info == null && view.error == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Only the withdraw info callbacks and showLoading record anything; withdrawSuccess,
     * withdrawFailure and dismissLoading are empty.
     */
    private static class FakeView implements ApplyWithdrawContract.IApplyView {
        RedBagWithdrawInfoBean info;
        String error;
        boolean loadingShown;

        @Override
        public void getWithdrawInfoSuccess(RedBagWithdrawInfoBean info) {
            this.info = info;
        }

        @Override
        public void getWithdrawInfoFailure(String error) {
            this.error = error;
        }

        @Override
        public void withdrawSuccess(String success) {
        }

        @Override
        public void withdrawFailure(String error) {
        }

        @Override
        public void showLoading() {
            loadingShown = true;
        }

        @Override
        public void dismissLoading() {
        }
    }
}
