// Stand-in for the app's backend (app-service, api and version hosts, the fenvanor game API): an HTTP server on 127.0.0.1.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Starts the server stand-in in this process, keeps its accounts in memory and routes each request
 * by path to its endpoint group. {@link #start()} also sets the system property {@code hxt.server}
 * that the app's HTTP clients read, so the app talks to it from then on.
 */
public final class HxtServer extends Dispatcher {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static MockWebServer web;
    private static HxtServer instance;

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<String> bonusLog = new ArrayList<>();
    /** The system state's setting: true approves the app, false puts it in review. */
    public boolean approved = true;
    private final List<Group> groups = new ArrayList<>();
    private int nextPlayer = 10001;
    private int nextOrder = 1;

    private HxtServer() {
        groups.add(new NewxyRoutes(this));
        groups.add(new GameRoutes(this));
        groups.add(new ServiceRoutes(this));
    }

    /** Starts the server once (later calls reuse it), points hxt.server at it and returns its base URL. */
    public static synchronized String start() {
        if (web == null) {
            instance = new HxtServer();
            web = new MockWebServer();
            web.setDispatcher(instance);
            try {
                web.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        String url = "http://127.0.0.1:" + web.getPort();
        System.setProperty("hxt.server", url);
        return url;
    }

    public static synchronized void stop() throws IOException {
        System.clearProperty("hxt.server");
        if (web != null) {
            web.shutdown();
            web = null;
            instance = null;
        }
    }

    /** The server's own base URL, for the links its replies hand out. */
    static synchronized String base() {
        return web == null ? "" : "http://127.0.0.1:" + web.getPort();
    }

    /** The running server's state. */
    public static HxtServer get() {
        start();
        return instance;
    }

    /** Opens an account as sign-up does and returns it; its token is what the app stores after login. */
    public synchronized Account newAccount(String nickname) {
        Account a = new Account(UUID.randomUUID().toString().replace("-", ""), "" + nextPlayer++, nickname);
        a.headimg = base() + "/img/head_" + a.playerId + ".png";
        accounts.put(a.token, a);
        return a;
    }

    public synchronized Account account(String token) {
        return token == null ? null : accounts.get(token);
    }

    /** The last code sent by SMS to that phone number, as the user would read it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized String orderNo() {
        return "HXT" + System.currentTimeMillis() + (nextOrder++);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        Map<String, String> fields = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) {
            fields.put(name, url.queryParameter(name));
        }
        String type = request.getHeader("Content-Type");
        String body = request.getBody().readUtf8();
        if (type != null && type.startsWith("application/x-www-form-urlencoded") || type == null && body.contains("=")) {
            fields.putAll(form(body));
        }
        String path = url.encodedPath();
        Call call = new Call(request, path, fields, account(tokenOf(request, fields)));
        for (Group group : groups) {
            MockResponse response = group.answer(call);
            if (response != null) {
                return response;
            }
        }
        return new MockResponse().setResponseCode(404).setBody("no such endpoint: " + path);
    }

    /** The token travels as a form or query field, a "token" header, or a bearer Authorization header. */
    private static String tokenOf(RecordedRequest request, Map<String, String> fields) {
        String token = fields.get("token");
        if (token == null) {
            token = request.getHeader("token");
        }
        String auth = request.getHeader("Authorization");
        if (token == null && auth != null) {
            token = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
        }
        return token;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                out.put(key, value);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    static MockResponse json(Object body) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    /** A JSON object from name, value pairs, in order. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    /** One request: its path, its query and form fields together, and the account its token names. */
    public static class Call {
        public final RecordedRequest request;
        public final String path;
        public final Map<String, String> fields;
        public final Account account;

        Call(RecordedRequest request, String path, Map<String, String> fields, Account account) {
            this.request = request;
            this.path = path;
            this.fields = fields;
            this.account = account;
        }

        public String get(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }

        public int getInt(String name, int dflt) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }

    /** A reply body sent as it is, for the beans that read the whole envelope themselves. */
    public static class Raw {
        final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    /** A refusal: the group's failure envelope with this message. */
    public static class Failure extends RuntimeException {
        public Failure(String msg) {
            super(msg);
        }
    }

    interface Route {
        Object answer(Call call);
    }

    /** An endpoint group: its routes by path and its own success and failure envelopes. */
    abstract static class Group {
        final HxtServer server;
        private final Map<String, Route> routes = new HashMap<>();
        private final Map<String, Boolean> needsToken = new HashMap<>();

        Group(HxtServer server) {
            this.server = server;
        }

        void route(String path, Route route) {
            routes.put(path, route);
            needsToken.put(path, true);
        }

        void open(String path, Route route) {
            routes.put(path, route);
            needsToken.put(path, false);
        }

        abstract MockResponse ok(Object data);

        abstract MockResponse fail(String msg);

        /** A base URL with a path of its own puts a prefix before "/api/"; the route is found without it. */
        MockResponse answer(Call call) {
            String path = call.path;
            if (!routes.containsKey(path) && path.indexOf("/api/") > 0) {
                path = path.substring(path.indexOf("/api/"));
            }
            Route route = routes.get(path);
            if (route == null) {
                return null;
            }
            if (needsToken.get(path) && call.account == null) {
                return fail("token_lose");
            }
            try {
                Object data = route.answer(call);
                return data instanceof Raw ? json(((Raw) data).body) : ok(data);
            } catch (Failure f) {
                return fail(f.getMessage());
            }
        }
    }
}
