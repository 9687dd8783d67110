// Part of the stand-in for the app's backend (see HxtServer).
package server;

import static server.HxtServer.obj;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.mockwebserver.MockResponse;

/**
 * The com.jalnono.hxt.net.service.* Retrofit methods. Paths and field names are read from the
 * interfaces' own annotations (and the success code from HttpManager.SUCCESS_CODE), so the server
 * answers exactly what the app declares. Each handler is keyed by "Service.method" and reads the
 * method's arguments by position.
 */
class ServiceRoutes extends HxtServer.Group {

    static final String PACKAGE = "com.jalnono.hxt.net.service";

    /** Tasks: id, name, word, award_type (1 gold, 2 money), amount, what counts, how many. */
    static final String[][] COMMON_TASKS = {
            {"1", "角色达到10级", "升级领金币", "1", "500", "level", "10"},
            {"2", "角色达到30级", "升级领现金", "2", "0.50", "level", "30"},
            {"3", "观看3次视频", "看视频领金币", "1", "300", "videos", "3"},
            {"4", "转盘抽奖3次", "抽奖领金币", "1", "200", "spins", "3"}};
    static final String[][] SPECIAL_TASKS = {
            {"5", "角色达到60级", "冲级领现金", "2", "2.00", "level", "60"},
            {"6", "角色达到80级", "冲级领现金", "2", "5.00", "level", "80"}};
    /** Wheel prizes: id, title, gold. */
    static final String[][] PRIZES = {{"1", "100金币", "100"}, {"2", "200金币", "200"}, {"3", "500金币", "500"},
            {"4", "1000金币", "1000"}};
    static final int SPINS_A_DAY = 5;
    static final int[] BOXES = {1, 3, 5};
    static final long BOX_GOLD = 300;
    static final int VIDEOS_A_DAY = 10;
    static final long VIDEO_GOLD = 100;
    /** The app's placeholder video keys (utils.AppUtils.getVideoTypeKey/Extra), by video type. */
    static final String VIDEO_KEY = "video_key_";
    static final String VIDEO_EXTRA = "video_extra_";
    static final BigDecimal NEW_ROLE_MONEY = Account.money("1.00");
    static final BigDecimal LEVEL60_BONUS = Account.money("5.00");
    static final String[] WITHDRAW_MONEY = {"0.30", "1.00", "5.00", "10.00"};
    /** Task-centre tasks: type and the daily claim that marks it done (share_2/3 by share type, ad_1/2 by ad). */
    static final String[][] MORE_TASKS = {{"share_qun", "share_2"}, {"share_quan", "share_3"}, {"video", "ad_2"},
            {"cha", "ad_1"}};
    static final long SHARE_GOLD = 200;
    static final long AD_GOLD = 100;
    static final long FINISH_GOLD = 500;
    static final int STREAK_DAYS = 7;
    /** The stand-in's goods: id, title. */
    static final String[][] GOODS = {{"1", "0元购"}};

    interface Handler {
        Object answer(HxtServer.Call call, Args args);
    }

    /** A method's arguments in its parameter order, read from the request by their field names. */
    static class Args {
        final List<String> values;

        Args(List<String> values) {
            this.values = values;
        }

        String arg(int i) {
            return i < values.size() && values.get(i) != null ? values.get(i) : "";
        }
    }

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Boolean> openHandlers = new HashMap<>();
    private final Random random = new Random();
    private final java.util.Set<String> bagsReceived = new java.util.HashSet<>();
    private final int successCode;

    ServiceRoutes(HxtServer server) {
        super(server);
        handlers();
        successCode = successCode();
        for (Class<?> service : services()) {
            for (Method m : service.getMethods()) {
                String key = service.getSimpleName() + "." + m.getName();
                String path = path(m);
                Handler h = handlers.get(key);
                if (path == null || h == null || path.contains("{")) {
                    continue;
                }
                HxtServer.Route r = call -> h.answer(call, args(m, call));
                if (openHandlers.get(key)) {
                    open("/" + path, r);
                } else {
                    route("/" + path, r);
                }
            }
        }
    }

    @Override
    MockResponse ok(Object data) {
        return HxtServer.json(obj("code", successCode, "msg", "success", "data", data));
    }

    @Override
    MockResponse fail(String msg) {
        return HxtServer.json(obj("code", successCode == 0 ? -1 : 0, "msg", msg));
    }

    /** These methods name the account by a field such as uid or userId as well as token. */
    @Override
    MockResponse answer(HxtServer.Call call) {
        if (call.path.startsWith("/share/") && call.path.endsWith(".png")) {
            return shareImage(call.path);
        }
        if (call.account == null) {
            for (String value : call.fields.values()) {
                Account a = server.account(value);
                if (a != null) {
                    return super.answer(new HxtServer.Call(call.request, call.path, call.fields, a));
                }
            }
        }
        return super.answer(call);
    }

    private void on(String key, Handler h) {
        handlers.put(key, h);
        openHandlers.put(key, false);
    }

    private void onOpen(String key, Handler h) {
        handlers.put(key, h);
        openHandlers.put(key, true);
    }

    private static int successCode() {
        try {
            return Class.forName("com.jalnono.hxt.net.http.HttpManager").getField("SUCCESS_CODE").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 200;
        }
    }

    private static List<Class<?>> services() {
        List<Class<?>> out = new ArrayList<>();
        try {
            ClassLoader loader = ServiceRoutes.class.getClassLoader();
            for (URL url : Collections.list(loader.getResources(PACKAGE.replace('.', '/')))) {
                if (!"file".equals(url.getProtocol())) {
                    continue;
                }
                String[] names = new File(url.toURI()).list();
                for (String name : names == null ? new String[0] : names) {
                    if (name.endsWith(".class") && !name.contains("$")) {
                        out.add(Class.forName(PACKAGE + "." + name.substring(0, name.length() - 6), false, loader));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static String path(Method m) {
        for (Annotation a : m.getAnnotations()) {
            String type = a.annotationType().getSimpleName();
            if (type.equals("POST") || type.equals("GET")) {
                try {
                    String v = (String) a.annotationType().getMethod("value").invoke(a);
                    return v.startsWith("/") ? v.substring(1) : v;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    /** Each parameter's value by its @Field or @Query name; a @FieldMap or @QueryMap parameter gets "". */
    private static Args args(Method m, HxtServer.Call call) {
        List<String> values = new ArrayList<>();
        for (Annotation[] annotations : m.getParameterAnnotations()) {
            String value = "";
            for (Annotation a : annotations) {
                String type = a.annotationType().getSimpleName();
                if (type.equals("Field") || type.equals("Query")) {
                    try {
                        value = call.get((String) a.annotationType().getMethod("value").invoke(a));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            values.add(value);
        }
        return new Args(values);
    }

    private void handlers() {
        String cs = "CommissionService.";
        on(cs + "chargeGift", (c, a) -> chargeGift(c.account));
        on(cs + "chargeJingyanAlipay", (c, a) -> order(c, "经验瓶", 1, c.get("num")));
        on(cs + "chargeJingyanWx", (c, a) -> order(c, "经验瓶", 2, c.get("num")));
        on(cs + "commonGameChargeAlipay", (c, a) -> order(c, "游戏充值", 1, price(c)));
        on(cs + "commonGameChargeWeixin", (c, a) -> order(c, "游戏充值", 2, price(c)));
        onOpen(cs + "checkOrderStatus", (c, a) -> checkOrder(a.arg(0)));
        on(cs + "checkIn", (c, a) -> checkIn(c.account));
        on(cs + "chiefBonusList", (c, a) -> bonusList(true));
        on(cs + "powerBonusList", (c, a) -> bonusList(false));
        on(cs + "commonTaskList", (c, a) -> taskList(c.account, COMMON_TASKS));
        on(cs + "sepecialTask", (c, a) -> obj("task", tasks(c.account, SPECIAL_TASKS)));
        on(cs + "getCommonTaskAward", (c, a) -> taskAward(c.account, a.arg(1)));
        on(cs + "gameWheel", (c, a) -> gameWheel(c.account));
        on(cs + "prize_new", (c, a) -> spin(c.account));
        on(cs + "wheelBox", (c, a) -> wheelBox(c.account, a.arg(2)));
        on(cs + "wheelList", (c, a) -> obj("is_first_wheel", c.account.count("wheel_total") == 0 ? 1 : 0,
                "quan_num", c.account.count("tickets")));
        on(cs + "startPrize", (c, a) -> startPrize(c.account));
        on(cs + "isBonus", (c, a) -> isBonus(c.account));
        on(cs + "getBonus", (c, a) -> getBonus(c.account));
        on(cs + "getNewBonus", (c, a) -> level60Words(c.account));
        on(cs + "getShortBonus", (c, a) -> level60Words(c.account));
        on(cs + "getNewRole", (c, a) -> newRole(c.account));
        on(cs + "getNewRoleAward", (c, a) -> newRoleAward(c.account));
        on(cs + "isNewRole_bean", (c, a) -> obj("is_new_role", c.account.level > 0 && !c.account.newRoleAwarded ? 1 : 0,
                "end", c.account.newRoleAwarded ? 0 : 1));
        on(cs + "joinQQGroup", (c, a) -> joinQQGroup(c.account));
        on(cs + "limitBuy", (c, a) -> limitBuy(c.account));
        on(cs + "myMoneyCash", (c, a) -> myMoneyCash(c.account));
        on(cs + "userBalance", (c, a) -> balance(c.account));
        on(cs + "newStartTiyan", (c, a) -> newStartTiyan(c.account, a.arg(1)));
        on(cs + "openPackageNew", (c, a) -> openPackage(c.account, "package_new"));
        on(cs + "openPackage", (c, a) -> openPackage(c.account, "package"));
        on(cs + "openTimeAward", (c, a) -> openTimeAward(c.account));
        on(cs + "popup", (c, a) -> popup(c.account));
        onOpen(cs + "shouyiList", (c, a) -> shouyiList());
        on(cs + "superActorsList", (c, a) -> superActors());
        on(cs + "tuiInfo", (c, a) -> tuiInfo(c.account));
        on(cs + "videoAward", (c, a) -> video(c.account, VIDEO_GOLD, "视频奖励"));
        on(cs + "video_award", (c, a) -> signedVideo(c));
        on(cs + "getRedBagWithdrawInfo", (c, a) -> redBagWithdrawInfo(c.account));
        on(cs + "taskList", (c, a) -> dailyTasks(c.account));
        on(cs + "gameList", (c, a) -> games(c.account));
        on(cs + "newest_myGame", (c, a) -> obj("list", games(c.account), "tuijian", recommended(c.account)));
        on(cs + "partnerInfo", (c, a) -> partnerInfo(c.account));
        on(cs + "withdraw", (c, a) -> withdraw(c, "cash"));
        on(cs + "withdrawGame", (c, a) -> withdraw(c, "game"));
        on(cs + "withdrawActivity", (c, a) -> withdraw(c, "activity"));
        on(cs + "withdrawActivity2", (c, a) -> withdraw(c, "activity2"));
        on(cs + "withdrawShare", (c, a) -> withdraw(c, "share"));
        on(cs + "withdrawList", (c, a) -> withdrawList(c.account));
        for (String[] record : new String[][]{{"withdrawRecord", "cash"}, {"withdrawGameRecord", "game"},
                {"withdrawShareRecord", "share"}, {"withdrawRecord4", "activity"}, {"withdrawRecord5", "activity2"}}) {
            on(cs + record[0], (c, a) -> withdrawRecords(c, record[1]));
        }
        on(cs + "gameTiyanInfo", (c, a) -> tiyanInfo(c.account));
        on(cs + "isNewRole", (c, a) -> obj("money", NEW_ROLE_MONEY.toPlainString(),
                "is_new_role", c.account.level > 0 && !c.account.newRoleAwarded ? 1 : 0, "is_tixian", c.account.withdrawals.isEmpty() ? 0 : 1));
        for (String share : new String[]{"shareAward3", "shareAward10", "sharePopupAward"}) {
            on(cs + share, (c, a) -> shareAward(c.account, share));
        }
        on(cs + "shareAward2", (c, a) -> shareAward(c.account, "shareAward2_" + a.arg(1) + "_" + a.arg(2)));
        on(cs + "wheelMyLog", (c, a) -> wheelLog(c.account));
        on(cs + "bagList", (c, a) -> bagList(c.account));
        on(cs + "receiveBag", (c, a) -> receiveBag(c.account, a.arg(0)));
        on(cs + "getSharePic", (c, a) -> obj("src", HxtServer.base() + "/share/" + c.account.playerId + ".png"));
        on(cs + "getShareAward", (c, a) -> shareAward(c.account, "getShareAward"));
        onOpen("ShareApiService.getShareBackGround", (c, a) -> obj("img_url", HxtServer.base() + "/share/bg_" + c.get("channel") + ".png"));
        onOpen("TaoBaoApiService.getProductDetail", (c, a) -> productDetail(a.arg(0)));
        on("OrderApiService.createAlipayOrder", (c, a) -> order(c, "订单", 1, price(c)));
        on("OrderApiService.createWeChatOrder", (c, a) -> order(c, "订单", 2, price(c)));
        on("TaoBaoApiService.zeroGoods", (c, a) -> obj("list", c.account.claimedToday("zero_goods") ? new ArrayList<>()
                : Collections.singletonList(obj("id", 1, "title", "0元购"))));
        String us = "UserApiService.";
        onOpen(us + "systemState", (c, a) -> systemState());
        onOpen(us + "onGetImgList", (c, a) -> helpImages());
        on(us + "myMoneyCash", (c, a) -> myMoneyCash(c.account));
        on(us + "onStartApp", (c, a) -> appSession(c.account, "app_start"));
        on(us + "onStopApp", (c, a) -> appSession(c.account, "app_stop"));
        on(us + "obtainPersonal", (c, a) -> personal(c.account));
        on(us + "storeToken", (c, a) -> storeToken(c));
        on(us + "gameVideoPopup", (c, a) -> obj("count", c.account.count("videos_" + Account.today()),
                "num", VIDEOS_A_DAY - c.account.count("videos_" + Account.today())));
        on(us + "userChannel", (c, a) -> null);
        on(us + "notice", (c, a) -> notice(c.account));
        on(us + "getOneMoney", (c, a) -> oneMoney(c.account));
        on("GameApiVersionService.gameTiyanInfo_new", (c, a) -> tiyanInfo(c.account));
        on("LoginApiSerVice.metaUniverseInfo", (c, a) -> meta(c.account));
        on("TaoBaoApiService.game_tuijian", (c, a) -> tuijian(c.account));
        onOpen("TaoBaoApiService.getSelfEmployed", (c, a) -> obj("list", new ArrayList<>()));
        on("ShareApiService.createShareCode", (c, a) -> obj("src", HxtServer.base() + "/share/" + c.account.playerId
                + (c.get("key").isEmpty() ? "" : "_" + c.get("key")) + ".png"));
        on(cs + "task_more", (c, a) -> taskMore(c.account));
        on(cs + "getUserJiangli", (c, a) -> moreTaskClaim(c.account, "share_" + a.arg(1), SHARE_GOLD, "分享奖励"));
        on(cs + "adDownloadAward", (c, a) -> moreTaskClaim(c.account, "ad_" + a.arg(1), AD_GOLD, "广告奖励"));
    }

    private static Object chargeGift(Account a) {
        int paid = 0;
        for (Account.Order o : a.orders) {
            paid += o.status;
        }
        List<String> first = paid == 0 ? Collections.singletonList("首充6元送1000金币") : new ArrayList<>();
        return obj("first", first, "is_recharge", paid > 0 ? 1 : 0, "is_activity", 1, "limit", java.util.Arrays.asList("6", "30", "98"));
    }

    private static String price(HxtServer.Call c) {
        for (String name : new String[]{"money", "price", "amount"}) {
            if (!c.get(name).isEmpty()) {
                return c.get(name);
            }
        }
        return "";
    }

    /** An order paid through Alipay (1) or WeChat (2): it is created unpaid and its pay payload returned. */
    private Object order(HxtServer.Call c, String title, int payType, String price) {
        BigDecimal money;
        try {
            money = Account.money(price);
        } catch (NumberFormatException e) {
            throw new HxtServer.Failure("金额错误");
        }
        if (money.signum() <= 0) {
            throw new HxtServer.Failure("金额错误");
        }
        Account.Order o = new Account.Order(server.orderNo(), title, payType, money);
        c.account.orders.add(o);
        return payType == 1 ? NewxyRoutes.payPayload(o) : obj("order_id", o.orderNo);
    }

    /** The order is named by its number alone (the request carries no token). */
    private Object checkOrder(String orderNo) {
        for (Account a : server.accounts.values()) {
            for (Account.Order o : a.orders) {
                if (o.orderNo.equals(orderNo)) {
                    if (o.status != 1) {
                        throw new HxtServer.Failure("订单未支付");
                    }
                    return null;
                }
            }
        }
        throw new HxtServer.Failure("订单不存在");
    }

    private static Object checkIn(Account a) {
        if (!a.claimToday("check_in")) {
            throw new HxtServer.Failure("今日已签到");
        }
        a.addGold(100, "签到");
        return null;
    }

    private Object bonusList(boolean chief) {
        List<Object> list = new ArrayList<>();
        for (Account a : server.accounts.values()) {
            if (a.isVip() && (chief ? a.vipLevel >= 3 : a.vipLevel >= 1)) {
                list.add(obj("nickname", a.nickname, "headimg", a.headimg, "vip_level", a.vipLevel,
                        "money", a.starTotal.toPlainString()));
            }
        }
        return list;
    }

    private static int progress(Account a, String kind) {
        switch (kind) {
            case "level":
                return a.level;
            case "videos":
                return a.count("videos_" + Account.today());
            default:
                return a.count("spins_" + Account.today());
        }
    }

    /** 0: not done, 1: done and claimable, 2: claimed. */
    private static int taskStatus(Account a, String[] t) {
        if (a.tasksDone.contains(t[0])) {
            return 2;
        }
        return progress(a, t[5]) >= Integer.parseInt(t[6]) ? 1 : 0;
    }

    private static List<Object> tasks(Account a, String[][] tasks) {
        List<Object> list = new ArrayList<>();
        for (String[] t : tasks) {
            boolean gold = "1".equals(t[3]);
            list.add(obj("id", t[0], "name", t[1], "word", t[2], "award_type", Integer.parseInt(t[3]),
                    "gold", gold ? t[4] : "0", "money", gold ? "0" : t[4], "status", taskStatus(a, t)));
        }
        return list;
    }

    private static Object taskList(Account a, String[][] tasks) {
        return obj("headimg", a.headimg, "nickname", a.nickname, "level", a.level, "qu_id", "" + Math.max(1, a.vipQuId),
                "new_gold", a.gold, "is_show_box", 1, "share_weight", 1, "video_weight", 1, "task", tasks(a, tasks));
    }

    private static Object taskAward(Account a, String id) {
        List<String[]> all = new ArrayList<>();
        Collections.addAll(all, COMMON_TASKS);
        Collections.addAll(all, SPECIAL_TASKS);
        for (String[] t : all) {
            if (t[0].equals(id)) {
                int status = taskStatus(a, t);
                if (status != 1) {
                    throw new HxtServer.Failure(status == 2 ? "已领取" : "任务未完成");
                }
                a.tasksDone.add(id);
                if ("1".equals(t[3])) {
                    a.addGold(Long.parseLong(t[4]), t[1]);
                } else {
                    a.addCash(Account.money(t[4]), t[1]);
                }
                return null;
            }
        }
        throw new HxtServer.Failure("任务不存在");
    }

    private static Object gameWheel(Account a) {
        int spins = a.count("spins_" + Account.today());
        List<Object> process = new ArrayList<>();
        for (int i = 0; i < BOXES.length; i++) {
            int state = a.claimedToday("box_" + (i + 1)) ? 2 : spins >= BOXES[i] ? 1 : 0;
            process.add(obj("id", i + 1, "count", BOXES[i], "state", state));
        }
        return obj("count", spins, "wheel_num", SPINS_A_DAY - spins, "double_num", 2, "img_url", "",
                "reward_amount", a.count("wheel_gold_" + Account.today()), "bottomtext", "每天可抽奖" + SPINS_A_DAY + "次",
                "process", process);
    }

    private String[] prize() {
        return PRIZES[Math.min(PRIZES.length - 1, (int) Math.floor(Math.pow(random.nextDouble(), 2) * PRIZES.length))];
    }

    private Object spin(Account a) {
        if (a.count("spins_" + Account.today()) >= SPINS_A_DAY) {
            throw new HxtServer.Failure("今日抽奖次数已用完");
        }
        a.add("spins_" + Account.today(), 1);
        String[] p = prize();
        a.add("wheel_gold_" + Account.today(), Integer.parseInt(p[2]));
        a.addGold(Long.parseLong(p[2]), "转盘抽奖");
        return obj("id", Integer.parseInt(p[0]), "title", p[1], "number", p[2], "img_url", "");
    }

    private static Object wheelBox(Account a, String id) {
        int i;
        try {
            i = Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            throw new HxtServer.Failure("宝箱不存在");
        }
        if (i < 1 || i > BOXES.length) {
            throw new HxtServer.Failure("宝箱不存在");
        }
        if (a.count("spins_" + Account.today()) < BOXES[i - 1]) {
            throw new HxtServer.Failure("抽奖" + BOXES[i - 1] + "次可开启");
        }
        if (!a.claimToday("box_" + i)) {
            throw new HxtServer.Failure("宝箱已开启");
        }
        a.addGold(BOX_GOLD, "转盘宝箱");
        return obj("list", Collections.singletonList(obj()));
    }

    /** The bonus wheel: the first spin is free, later ones take a ticket. */
    private Object startPrize(Account a) {
        if (a.count("wheel_total") > 0) {
            if (a.count("tickets") <= 0) {
                throw new HxtServer.Failure("抽奖券不足");
            }
            a.add("tickets", -1);
        }
        a.add("wheel_total", 1);
        String[] p = prize();
        a.addGold(Long.parseLong(p[2]), "福利转盘");
        return obj("id", Integer.parseInt(p[0]), "wid", Integer.parseInt(p[0]), "number", p[2]);
    }

    private static Object isBonus(Account a) {
        if (a.claimedOn.containsKey("level60_bonus")) {
            return obj("money", "0", "msg", "已领取");
        }
        return obj("money", a.level >= 60 ? LEVEL60_BONUS.toPlainString() : "0",
                "msg", a.level >= 60 ? "可领取" : "角色达到60级可领取");
    }

    private static Object getBonus(Account a) {
        if (a.level < 60) {
            throw new HxtServer.Failure("角色达到60级可领取");
        }
        if (a.claimedOn.containsKey("level60_bonus")) {
            throw new HxtServer.Failure("已领取");
        }
        a.claimedOn.put("level60_bonus", Account.today());
        a.addCash(LEVEL60_BONUS, "60级分红");
        return null;
    }

    private static Object level60Words(Account a) {
        return obj("word_one", "当前等级" + a.level + "级", "word_two",
                a.level >= 60 ? "已达到60级" : "距离60级还差" + (60 - a.level) + "级",
                "word_three", "达到60级可领取" + LEVEL60_BONUS.toPlainString() + "元");
    }

    private static Object newRole(Account a) {
        return obj("money", a.newRoleAwarded ? "0" : NEW_ROLE_MONEY.toPlainString(), "end", a.newRoleAwarded ? 1 : 0);
    }

    private static Object newRoleAward(Account a) {
        if (a.level <= 0) {
            throw new HxtServer.Failure("请先创建角色");
        }
        if (a.newRoleAwarded) {
            throw new HxtServer.Failure("已领取");
        }
        a.newRoleAwarded = true;
        a.addCash(NEW_ROLE_MONEY, "新角色奖励");
        return obj("money", NEW_ROLE_MONEY.toPlainString(), "end", 1);
    }

    private static Object joinQQGroup(Account a) {
        Map<String, Object> common = obj("group_id", "" + (100000 + a.level / 10), "ios_key", "", "android_key", "",
                "android_value", "");
        return obj("common", common, "vip", a.isVip() ? obj("group_id", "" + (200000 + a.vipLevel), "ios_key", "",
                "android_key", "", "android_value", "") : null);
    }

    private static Object limitBuy(Account a) {
        return obj("total", 3, "is_show", 1, "can_buy", 1, "is_show_wheel", 1, "jingyan", a.count("jingyan"),
                "money", "6", "is_show_bag", 1, "wheel_url", "", "game_website", "", "qu_id", "" + Math.max(1, a.vipQuId),
                "list", Collections.singletonList("6"));
    }

    private static Object myMoneyCash(Account a) {
        return obj("money", a.cash.toPlainString(), "new_gold", "" + a.gold, "level", "" + a.level,
                "is_vip", a.isVip() ? 1 : 0, "limit", "" + VIDEOS_A_DAY, "total_use", a.count("package_count"),
                "total_yesterday", a.count("package_count_" + java.time.LocalDate.now().minusDays(1)), "open_limit", "1",
                "new_open_shengyu", a.claimedToday("package_new") ? "0" : "1", "unopen_card", a.claimedToday("package") ? 0 : 1,
                "next_text", "", "qun_img", "", "up_nickname", a.inviter == null ? "" : a.inviter.nickname);
    }

    private static Object balance(Account a) {
        return obj("money", a.cash.toPlainString(), "total", a.cash.toPlainString(), "game_money", a.cash.toPlainString(),
                "share_money", a.shareMoney.toPlainString(), "common_rate", "0", "vip_rate", "0",
                "is_first_tixian", a.withdrawals.isEmpty() ? 1 : 0);
    }

    private static Object newStartTiyan(Account a, String game) {
        if (!a.claimToday("tiyan_" + game)) {
            throw new HxtServer.Failure("今日已体验");
        }
        return obj("tiyan_money", 1.0, "tiyan_level", "10");
    }

    private Object openPackage(Account a, String name) {
        if (!a.claimToday(name)) {
            throw new HxtServer.Failure("今日红包已领取");
        }
        BigDecimal m = Account.money("" + (1 + random.nextInt(50)) / 100.0);
        a.add("package_count", 1);
        a.add("package_count_" + Account.today(), 1);
        a.addCash(m, "红包");
        return null;
    }

    private static Object openTimeAward(Account a) {
        String hour = Account.today() + "_" + (System.currentTimeMillis() / 3600000);
        if (hour.equals(a.claimedOn.get("time_award"))) {
            throw new HxtServer.Failure("请稍后再来");
        }
        a.claimedOn.put("time_award", hour);
        a.addGold(50, "时段奖励");
        return obj("money", "50");
    }

    private static Object popup(Account a) {
        List<Object> list = new ArrayList<>();
        list.add(obj("id", 1, "type", 1, "number", NEW_ROLE_MONEY.toPlainString(),
                "is_show", a.level > 0 && !a.newRoleAwarded ? 1 : 0));
        list.add(obj("id", 2, "type", 2, "number", LEVEL60_BONUS.toPlainString(),
                "is_show", a.level >= 60 && !a.claimedOn.containsKey("level60_bonus") ? 1 : 0));
        return list;
    }

    /** One row per account that has earned (ShouyiListBean carries no field the app reads). */
    private Object shouyiList() {
        List<Object> list = new ArrayList<>();
        for (Account a : server.accounts.values()) {
            if (a.cash.signum() > 0) {
                list.add(obj());
            }
        }
        return list;
    }

    private Object superActors() {
        List<Object> list = new ArrayList<>();
        for (Account a : server.accounts.values()) {
            if (a.level >= 60) {
                list.add(obj("truename", a.nickname, "headimg", a.headimg, "idcard", a.playerId, "qu_id", "1",
                        "bonus", a.starTotal.toPlainString(), "time", ""));
            }
        }
        return obj("list", list);
    }

    private static Object tuiInfo(Account a) {
        BigDecimal charge = Account.money("0");
        int upgraded = 0;
        for (Account f : a.invitees) {
            for (Account.Order o : f.orders) {
                if (o.status == 1) {
                    charge = charge.add(o.price);
                }
            }
            upgraded += f.level >= 60 ? 1 : 0;
        }
        Account up = a.inviter;
        return obj("charge_total", charge.toPlainString(), "charge_today", charge.toPlainString(),
                "upgrade_total", "" + upgraded, "upgrade_today", "" + upgraded, "friends", a.invitees.size(),
                "charge_add", 0.0, "upgrade_add", 0.0, "game_url", "", "vip_url", "", "is_first_charge", chargeGiftFirst(a),
                "up_info", up == null ? null : obj("id", Integer.parseInt(up.playerId), "nickname", up.nickname,
                        "headimg", up.headimg, "phone", up.phone, "invite_num", up.invitees.size(),
                        "team_money", up.shareMoney.toPlainString()));
    }

    private static int chargeGiftFirst(Account a) {
        for (Account.Order o : a.orders) {
            if (o.status == 1) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * A signed video reward {token, time, extra, reward_name, reward_amount, sign}: the sign is the MD5 of the
     * video type's key, extra, amount, name, time and token (the game page's presenter puts the name before
     * the amount, so both orders pass). A QuanNum reward is a wheel ticket; any other is gold.
     */
    private static Object signedVideo(HxtServer.Call c) {
        String extra = c.get("extra");
        if (!extra.startsWith(VIDEO_EXTRA)) {
            throw new HxtServer.Failure("签名错误");
        }
        String key = VIDEO_KEY + extra.substring(VIDEO_EXTRA.length());
        String name = c.get("reward_name");
        String amount = c.get("reward_amount");
        String tail = c.get("time") + c.get("token");
        String sign = c.get("sign");
        if (!sign.equalsIgnoreCase(md5(key + extra + amount + name + tail))
                && !sign.equalsIgnoreCase(md5(key + extra + name + amount + tail))) {
            throw new HxtServer.Failure("签名错误");
        }
        if ("QuanNum".equals(name)) {
            countVideo(c.account);
            c.account.add("tickets", 1);
            return obj("name", "抽奖券", "num", "1", "imgurl", "");
        }
        return video(c.account, VIDEO_GOLD, "金币");
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void countVideo(Account a) {
        if (a.count("videos_" + Account.today()) >= VIDEOS_A_DAY) {
            throw new HxtServer.Failure("今日视频奖励已领完");
        }
        a.add("videos_" + Account.today(), 1);
    }

    private static Object video(Account a, long gold, String name) {
        countVideo(a);
        a.addGold(gold, "视频奖励");
        return obj("name", name, "num", "" + gold, "imgurl", "");
    }

    private static Object redBagWithdrawInfo(Account a) {
        return obj("money", a.cash.toPlainString(), "alicode", "", "is_wx", a.wechat.isEmpty() ? 0 : 1,
                "is_first_charge", chargeGiftFirst(a), "common_money", java.util.Arrays.asList(WITHDRAW_MONEY),
                "fast_money", new ArrayList<>());
    }

    private static Object dailyTasks(Account a) {
        List<Object> list = new ArrayList<>();
        for (String[] t : COMMON_TASKS) {
            if (!"1".equals(t[3])) {
                continue;
            }
            int status = taskStatus(a, t);
            list.add(obj("name", t[1], "award", Integer.parseInt(t[4]), "img_url", "", "status", status,
                    "button_name", status == 2 ? "已领取" : status == 1 ? "领取" : "去完成"));
        }
        return list;
    }

    private static List<Object> games(Account a) {
        return Collections.singletonList(obj("id", 1, "name", "仙侠", "desc", "", "img", "", "user", "",
                "url", HxtServer.base() + "/h5/game/1?player_id=" + a.playerId, "bg_url", "", "wheel_url", "", "is_pay", "0", "is_show", 1,
                "is_show_wheel", 1));
    }

    /** GameNewBean's recommended games: a game entry with its recommendation picture. */
    @SuppressWarnings("unchecked")
    private static List<Object> recommended(Account a) {
        List<Object> list = new ArrayList<>();
        for (Object g : games(a)) {
            Map<String, Object> m = new java.util.LinkedHashMap<>((Map<String, Object>) g);
            m.put("tuijian_img", "");
            list.add(m);
        }
        return list;
    }

    private static List<Object> tuijian(Account a) {
        return Collections.singletonList(obj("id", 1, "url", HxtServer.base() + "/h5/game/1?player_id=" + a.playerId, "is_pay", "0",
                "bg_url", "", "wheel_url", "", "award_text", "", "img_url", "", "is_show_wheel", 1));
    }

    private static Object partnerInfo(Account a) {
        return obj("total_money", a.starTotal.toPlainString(), "my_partner_code", a.playerId,
                "my_partner", a.isVip() ? 1 : 0, "baoming_count", a.invitees.size(), "bonus_count", a.starRecords.size(),
                "my_bonus", a.starTotal.toPlainString(), "headimg", a.headimg, "nickname", a.nickname);
    }

    static final BigDecimal SHARE_AWARD = Account.money("0.10");

    /** A share reward, once a day for each kind of share; it adds to the share money. */
    private static Object shareAward(Account a, String kind) {
        if (!a.claimToday(kind)) {
            throw new HxtServer.Failure("今日已领取");
        }
        a.shareMoney = a.shareMoney.add(SHARE_AWARD);
        a.claims.add(new Account.Record("share", SHARE_AWARD, "分享奖励", "已到账"));
        return null;
    }

    private static Object wheelLog(Account a) {
        List<Object> list = new ArrayList<>();
        for (int i = a.claims.size() - 1; i >= 0; i--) {
            Account.Record r = a.claims.get(i);
            if (r.msg.contains("转盘")) {
                list.add(obj("msg", r.msg + " " + r.money.toPlainString() + "金币", "time", date(r.time)));
            }
        }
        return obj("list", list);
    }

    /** A cash-out request {token, money, type} (withdrawActivity2 names a tier by money_id): it checks and lowers the balance. */
    private static Object withdraw(HxtServer.Call c, String kind) {
        Account a = c.account;
        String text = c.get("money");
        int tier = c.getInt("money_id", 0);
        if (tier >= 1 && tier <= WITHDRAW_MONEY.length) {
            text = WITHDRAW_MONEY[tier - 1];
        }
        BigDecimal money;
        try {
            money = Account.money(text);
        } catch (NumberFormatException e) {
            throw new HxtServer.Failure("请选择提现金额");
        }
        if (money.compareTo(Account.money(WITHDRAW_MONEY[0])) < 0) {
            throw new HxtServer.Failure("最低提现" + WITHDRAW_MONEY[0] + "元");
        }
        boolean share = "share".equals(kind);
        if (money.compareTo(share ? a.shareMoney : a.cash) > 0) {
            throw new HxtServer.Failure("余额不足");
        }
        if (share) {
            a.shareMoney = a.shareMoney.subtract(money);
        } else {
            a.cash = a.cash.subtract(money);
        }
        Account.Record r = new Account.Record(kind, money, "提现", "审核中");
        r.payType = c.get("type");
        a.withdrawals.add(r);
        return redBagWithdrawInfo(a);
    }

    /** The account's withdrawals of one kind, newest first, a page of {page, pagesize}. */
    private static Object withdrawRecords(HxtServer.Call c, String kind) {
        List<Object> list = new ArrayList<>();
        for (int i = c.account.withdrawals.size() - 1; i >= 0; i--) {
            Account.Record r = c.account.withdrawals.get(i);
            if (r.type.equals(kind)) {
                list.add(obj("create_time", date(r.time), "money", r.money.toPlainString(),
                        "status_text", r.status, "type", r.payType));
            }
        }
        return obj("list", NewxyRoutes.page(list, c));
    }

    private static String date(long seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(seconds * 1000));
    }

    private static Object withdrawList(Account a) {
        List<Object> tiers = new ArrayList<>();
        for (int i = 0; i < WITHDRAW_MONEY.length; i++) {
            String level = "" + (i * 20);
            tiers.add(obj("id", "" + (i + 1), "money", WITHDRAW_MONEY[i], "limit", level, "now", "" + a.level,
                    "text", level.equals("0") ? "随时可提" : "角色" + level + "级可提", "is_fast", "0",
                    "my_game_level", "" + a.level, "friends_charge_today", "0", "friends_level_80_count", "0"));
        }
        return obj("money", a.cash.toPlainString(), "my_game_level", "" + a.level, "is_wx", a.wechat.isEmpty() ? "0" : "1",
                "alicode", "", "app_openid", a.wechat, "is_first_tixian", a.withdrawals.isEmpty() ? "1" : "0",
                "is_first_charge", "" + chargeGiftFirst(a), "friends_charge_today", "0", "friends_level_80_count", "0",
                "show_money", tiers);
    }

    private static Object systemState() {
        List<Object> videos = new ArrayList<>();
        videos.add(obj("video_type", 1, "use_type", 1));
        return obj("is_show", 1, "is_show_activity", "1", "is_show_bar", "1", "is_show_game", "1", "game_id", 1,
                "video_info", videos);
    }

    private static Object helpImages() {
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            list.add(obj("img_url", HxtServer.base() + "/share/help_" + i + ".png"));
        }
        return list;
    }

    static final String BAG_TITLE = "红包";

    /** Red bags: other players' paid red-bag orders that nobody has received yet. */
    private Object bagList(Account me) {
        List<Object> list = new ArrayList<>();
        for (Account a : server.accounts.values()) {
            for (Account.Order o : a.orders) {
                if (a != me && BAG_TITLE.equals(o.title) && o.status == 1 && !bagsReceived.contains(o.orderNo)) {
                    list.add(obj("id", o.orderNo, "headimg", a.headimg, "nickname", a.nickname, "pay_money", o.price.toPlainString()));
                }
            }
        }
        return obj("list", list);
    }

    /** The first player to receive a bag gets its whole amount in cash. */
    private Object receiveBag(Account me, String bagId) {
        for (Account a : server.accounts.values()) {
            for (Account.Order o : a.orders) {
                if (o.orderNo.equals(bagId) && BAG_TITLE.equals(o.title) && o.status == 1) {
                    if (a == me) {
                        throw new HxtServer.Failure("不能领取自己的红包");
                    }
                    if (!bagsReceived.add(bagId)) {
                        throw new HxtServer.Failure("红包已被领取");
                    }
                    me.addCash(o.price, "领取红包");
                    return null;
                }
            }
        }
        throw new HxtServer.Failure("红包不存在");
    }

    /** The goods detail of one of the stand-in's goods. */
    private static Object productDetail(String id) {
        for (String[] g : GOODS) {
            if (g[0].equals(id)) {
                return obj("title", g[1]);
            }
        }
        throw new HxtServer.Failure("商品不存在");
    }

    private static Object appSession(Account a, String name) {
        a.add(name, 1);
        return null;
    }

    private static Object personal(Account a) {
        return obj("accountname", a.phone.isEmpty() ? a.playerId : a.phone, "headimg", a.headimg, "wechat", a.wechat,
                "gold", "" + a.gold, "gamewebsite", HxtServer.base() + "/h5/game/1?player_id=" + a.playerId, "is_taobao", 0,
                "is_one", a.claimedOn.containsKey("one_money") ? "0" : "1", "one_money", WITHDRAW_MONEY[0]);
    }

    /** The new user's one-off cash (PersonalInfoBean's is_one and one_money), once. */
    private static Object oneMoney(Account a) {
        if (a.claimedOn.containsKey("one_money")) {
            throw new HxtServer.Failure("已领取");
        }
        a.claimedOn.put("one_money", Account.today());
        a.addCash(Account.money(WITHDRAW_MONEY[0]), "新人红包");
        return obj("money", WITHDRAW_MONEY[0]);
    }

    private static Object storeToken(HxtServer.Call c) {
        if (c.get("device_token").isEmpty()) {
            throw new HxtServer.Failure("device_token为空");
        }
        c.account.deviceToken = c.get("device_token");
        return null;
    }

    private Object notice(Account a) {
        String last = server.bonusLog.isEmpty() ? "" : server.bonusLog.get(server.bonusLog.size() - 1);
        String text = "欢迎回来，" + a.nickname + (last.isEmpty() ? "" : "。" + last);
        return obj("content", text, "ontent", text);
    }

    /** The whole envelope, as GameTiyanInfoBean reads it: 200 with a role, 1009 without one. */
    private static Object tiyanInfo(Account a) {
        List<Object> levels = new ArrayList<>();
        List<Object> bonus = new ArrayList<>();
        for (int[] l : new int[][]{{10, 0, 30}, {30, 1, 100}, {60, 2, 500}}) {
            int type = a.level < l[0] ? 0 : a.claimedOn.containsKey("tiyan_level_" + l[0]) ? 2 : 1;
            levels.add(obj("level", l[0], "level_type", l[1], "min", l[0], "money", Account.money("" + l[2] / 100.0)
                    .toPlainString(), "type", type));
            if (l[1] > 0) {
                bonus.add(obj("level", l[0], "type", type));
            }
        }
        Map<String, Object> data = obj("balance", a.cash.toPlainString(), "headimg", a.headimg, "level", a.level,
                "totallevel", 150, "qu_id", "" + Math.max(1, a.vipQuId), "qu_name", "仙侠1区",
                "role_money", NEW_ROLE_MONEY.toPlainString(), "gift_code", "", "vip_url", "",
                "is_bonus", a.level >= 60 && !a.claimedOn.containsKey("level60_bonus") ? "1" : "0",
                "is_bonus_60", a.level >= 60 ? "1" : "0", "bonus_info", bonus, "leve_info", levels);
        return new HxtServer.Raw(obj("code", a.level > 0 ? 200 : 1009, "data", data));
    }

    /** A picture for the links the server hands out (share cards, help pages): a plain card coloured by its name. */
    private static MockResponse shareImage(String path) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(120, 160,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0x404040 | (path.hashCode() & 0xbfbfbf)));
        g.fillRect(0, 0, 120, 160);
        g.dispose();
        okio.Buffer body = new okio.Buffer();
        try {
            javax.imageio.ImageIO.write(img, "png", body.outputStream());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(body);
    }

    /** Days in a row on which every task-centre task was done; the run breaks after a missed day. */
    private static int streak(Account a) {
        String last = a.claimedOn.get("task_all");
        boolean live = Account.today().equals(last) || java.time.LocalDate.now().minusDays(1).toString().equals(last);
        return live ? a.count("task_days") : 0;
    }

    private static Object taskMore(Account a) {
        List<Object> tasks = new ArrayList<>();
        for (String[] t : MORE_TASKS) {
            tasks.add(obj("status", a.claimedToday(t[1]) ? 2 : 0, "type", t[0], "key", t[1], "mini_username", "",
                    "mini_path", ""));
        }
        List<Object> award = new ArrayList<>();
        for (int i = 0; i < STREAK_DAYS; i++) {
            award.add(obj());
        }
        int days = streak(a);
        int next = days + 1;
        return obj("lianxu_text", "已连续完成" + days + "天，继续完成可领第" + next, "finish_gold", "" + FINISH_GOLD,
                "next_day", "" + next, "next_award", "" + FINISH_GOLD, "award", award, "task", tasks);
    }

    /** A task-centre claim, once a day each; the claim that completes every task adds the finish bonus. */
    private static Object moreTaskClaim(Account a, String key, long gold, String why) {
        boolean known = false;
        for (String[] t : MORE_TASKS) {
            known |= t[1].equals(key);
        }
        if (!known) {
            throw new HxtServer.Failure("任务不存在");
        }
        if (!a.claimToday(key)) {
            throw new HxtServer.Failure("今日已领取");
        }
        a.addGold(gold, why);
        for (String[] t : MORE_TASKS) {
            if (!a.claimedToday(t[1])) {
                return null;
            }
        }
        int days = streak(a);
        a.counts.put("task_days", days + 1);
        a.claimedOn.put("task_all", Account.today());
        a.addGold(FINISH_GOLD, "完成全部任务");
        return null;
    }

    private Object meta(Account a) {
        List<Object> list = new ArrayList<>();
        int friends = a.invitees.size();
        for (int i = 1; i <= 3; i++) {
            list.add(obj("id", i, "name", "元宇宙道具" + i, "money", Account.money("" + i).toPlainString(),
                    "now_limit", Math.min(friends, i * 2), "after_limit", i * 2, "status", friends >= i * 2 ? 1 : 0,
                    "actived_img", "", "unactived_img", ""));
        }
        return obj("balance", a.cash.toPlainString(), "show_money", a.cash.toPlainString(), "end_time", 0L,
                "friends_count", friends, "may_money", "6.00", "is_show", 1, "list", list);
    }
}
