/*
 * Points UtilsDataManager at a MockWebServer through the hxt.server system property, then checks
 * what reaches the AllView callback. A code of 200 hands over the parsed bean with the caller's
 * tag. Any other code hands over the message tagged "er", and so does a failed request. The view
 * lambda stores data and tag in fields that are fresh for each test. awaitCallBack polls tag, so
 * tag must be null before each wait.
 */
package com.jalnono.newxy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalnono.hxt.bean.NewNoticeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** UtilsDataManager's success and "er" branches; whole numbers reach String fields intact. */
@RunWith(RobolectricTestRunner.class)
public class UtilsDataManagerTest {

    private MockWebServer server;
    private Object data;
    private String tag;
    private final AllView view = (data, tag) -> {
        this.data = data;
        this.tag = tag;
    };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Only /api/news/isNewRole is answered, and any other path gets 404. The form
        // "token=user-1" gets code 200 with is_new_role as the JSON number 1; any other body gets
        // 401 with a message.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String form = request.getBody().readUtf8();
                if (!request.getPath().equals("/api/news/isNewRole")) {
                    return new MockResponse().setResponseCode(404);
                }
                if (form.equals("token=user-1")) {
                    // Both code and is_new_role are numbers here, while the tests read them
                    // through the bean as the strings "200" and "1".
                    return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":{\"is_new_role\":1}}");
                }
                return new MockResponse().setBody("{\"code\":401,\"msg\":\"token无效\",\"data\":{}}");
            }
        });
        server.start();
        // The property is set after start, because the URL carries the port the server was given.
        System.setProperty("hxt.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the property keeps later test classes from sending requests to this server once
        // it is shut down.
        System.clearProperty("hxt.server");
        server.shutdown();
    }

    @Test
    public void successCodeCallsBackWithTheBeanAndMark() throws Exception {
        UtilsDataManager.getInstance().news_isNewRole(view, "isNewRole", "user-1");
        awaitCallBack();
        assertEquals("isNewRole", tag);
        NewNoticeBean bean = (NewNoticeBean) data;
        assertEquals("200", bean.getCode());
        assertEquals("1", bean.getData().getIs_new_role());
    }

    @Test
    public void otherCodeCallsBackWithTheMessageTaggedEr() throws Exception {
        UtilsDataManager.getInstance().news_isNewRole(view, "isNewRole", "stale");
        awaitCallBack();
        assertEquals("er", tag);
        assertEquals("token无效", data);
    }

    @Test
    public void aRequestThatFailsCallsBackTaggedEr() throws Exception {
        // Shutting the server down first makes both requests fail to connect, which must also end
        // tagged "er".
        server.shutdown();
        UtilsDataManager.getInstance().shareMoneyRankList(view, "RankList", "user-1");
        awaitCallBack();
        assertEquals("er", tag);
        // tag is reset so the second wait polls for the new callback instead of returning at once
        // on the old tag.
        tag = null;
        UtilsDataManager.getInstance().news_isNewRole(view, "isNewRole", "user-1");
        awaitCallBack();
        assertEquals("er", tag);
    }

    /**
     * Gives up after 500 rounds of 10 ms without failing itself; a callback that never came shows
     * up in the test's following assertions through a tag still null.
     */
    private void awaitCallBack() throws InterruptedException {
        for (int i = 0; i < 500 && tag == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
