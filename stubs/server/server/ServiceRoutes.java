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
    /** Wheel prizes: id, gold (the game wheel shows number + title, so the title is the unit). */
    static final String[][] PRIZES = {{"1", "100"}, {"2", "200"}, {"3", "500"}, {"4", "1000"}};
    static final int SPINS_A_DAY = 5;
    static final int[] BOXES = {1, 2, 3, 5};
    static final long BOX_GOLD = 300;
    static final int VIDEOS_A_DAY = 10;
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
    /** Drawer level red packets: level, money (their claim adds the money to the cash, once a level). */
    static final String[][] TIYAN_LEVELS = {{"10", "0.30"}, {"30", "0.50"}, {"50", "1.00"}, {"80", "2.00"},
            {"100", "3.00"}, {"120", "5.00"}, {"150", "10.00"}};
    /** The drawer's level bonuses (level_xianzhi_1, level_xianzhi_2 and the last). */
    static final int[] BONUS_LEVELS = {60, 120, 150};
    /** Experience bottles: how many a day, the price of one and the experience it gives. */
    static final int BOTTLES_A_DAY = 3;
    static final String BOTTLE_PRICE = "6";
    static final int BOTTLE_EXP = 5000;
    /** The gold one red packet opening costs (myMoneyCash's limit). */
    static final long PACKAGE_GOLD = 100;
    /** Partner leaders, by the money they have paid: common and high tier limits and seats; the pool is a share of all charges. */
    static final int[] PARTNER_LIMITS = {100, 500};
    static final int[] PARTNER_SEATS = {100, 20};
    static final BigDecimal PARTNER_RATE = new BigDecimal("0.10");
    static final String PARTNER_START = Account.today();
    /** The stand-in's goods: id, title. */
    static final String[][] GOODS = {{"1", "纸巾一提"}, {"2", "数据线"}, {"3", "保温杯"}};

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
        if ((call.path.startsWith("/share/") || call.path.startsWith("/img/")) && call.path.endsWith(".png")) {
            return shareImage(call.path);
        }
        if (call.path.startsWith("/h5/game")) {
            return gamePage(call);
        }
        if (call.path.equals("/partner/rule.html")) {
            return partnerRule();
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
        on(cs + "chargeJingyanAlipay", (c, a) -> order(c, "经验瓶", 1, bottlesPrice(c)));
        on(cs + "chargeJingyanWx", (c, a) -> order(c, "经验瓶", 2, bottlesPrice(c)));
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
        on(cs + "inviteInfo", (c, a) -> friendsInfo(c.account));
        on(cs + "teamList", (c, a) -> teamList(c.account, c.getInt("type", 1)));
        on(cs + "moneyGameRecord", (c, a) -> records(c, c.account.claims, "cash"));
        on(cs + "moneyShareRecord", (c, a) -> records(c, c.account.claims, "share"));
        on(cs + "videoAward", (c, a) -> ticketVideo(c.account));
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
            on(cs + record[0], (c, a) -> records(c, c.account.withdrawals, record[1]));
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
        on("TaoBaoApiService.zeroGoods", (c, a) -> obj("list", goods(true)));
        String us = "UserApiService.";
        onOpen(us + "systemState", (c, a) -> systemState(server.approved));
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
        onOpen("GameApiService.onGetGameLoadingImg", (c, a) -> HxtServer.base() + "/img/loading.png");
        on("LoginApiSerVice.metaUniverseInfo", (c, a) -> meta(c.account));
        onOpen("LoginApiSerVice.phoneLogin", (c, a) -> phoneLogin(a.arg(0), a.arg(1)));
        onOpen("TaoBaoApiService.game_tuijian", (c, a) -> tuijian());
        onOpen("TaoBaoApiService.getTaoBaoHome", (c, a) -> taoBaoHome(c));
        String is = "InviteApiService.";
        on(is + "getVipStatusInfo", (c, a) -> obj("nickname", c.account.nickname, "vip", c.account.isVip() ? 1 : 0,
                "vip_level", c.account.vipLevel, "vip_end_time", c.account.isVip()
                        ? new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(c.account.vipEnd * 1000)) : ""));
        // The member activity is the member's daily gold, the same claim as the VIP centre's.
        on(is + "isActiveStatus", (c, a) -> obj("status", NewxyRoutes.vipStatus(c.account, "vip_money"),
                "gold", NewxyRoutes.VIP_DAILY_GOLD));
        on(is + "receiveMemberActive", (c, a) -> {
            NewxyRoutes.vipClaim(c.account, "vip_money", NewxyRoutes.VIP_DAILY_GOLD, "会员每日金币");
            return null;
        });
        onOpen("TaoBaoApiService.getSelfEmployed", (c, a) -> obj("list", goods(false)));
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

    /** Experience bottles {token, type, num}: the order is num bottles at the price limitBuy shows. */
    private static String bottlesPrice(HxtServer.Call c) {
        int num = c.getInt("num", 0);
        if (num < 1 || num > BOTTLES_A_DAY) {
            throw new HxtServer.Failure("购买数量错误");
        }
        return Account.money(BOTTLE_PRICE).multiply(BigDecimal.valueOf(num)).toPlainString();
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
                "reward_amount", "" + PRIZES.length, "bottomtext", "每天可抽奖" + SPINS_A_DAY + "次",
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
        a.addGold(Long.parseLong(p[1]), "转盘抽奖");
        return obj("id", Integer.parseInt(p[0]), "title", "金币", "number", p[1], "img_url", "");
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
        a.addGold(Long.parseLong(p[1]), "福利转盘");
        return obj("id", Integer.parseInt(p[0]), "wid", Integer.parseInt(p[0]), "number", p[1]);
    }

    /** The level-60 bonus when it is due; an empty msg when nothing is (the app opens its popup on a msg). */
    private static Object isBonus(Account a) {
        boolean due = a.level >= 60 && !a.claimedOn.containsKey("level60_bonus");
        return obj("money", due ? LEVEL60_BONUS.toPlainString() : "0", "msg", due ? "可领取" : "");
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
        // Bottle orders go through Alipay or WeChat, whose stand-ins never pay, so none of today's is used up.
        return obj("total", BOTTLES_A_DAY, "is_show", 1, "can_buy", BOTTLES_A_DAY, "is_show_wheel", 1, "jingyan", BOTTLE_EXP,
                "money", BOTTLE_PRICE, "is_show_bag", 1, "wheel_url", "", "game_website", gameUrl(1) + a.playerId, "qu_id", "" + Math.max(1, a.vipQuId),
                "list", Collections.singletonList("6"));
    }

    private static Object myMoneyCash(Account a) {
        return obj("money", a.cash.toPlainString(), "new_gold", "" + a.gold, "level", "" + a.level,
                "is_vip", a.isVip() ? 1 : 0, "limit", "" + PACKAGE_GOLD, "total_use", a.count("package_count"),
                "total_yesterday", a.count("package_count_" + java.time.LocalDate.now().minusDays(1)), "open_limit", "1",
                "new_open_shengyu", a.claimedToday("package_new") ? "0" : "1", "unopen_card", a.claimedToday("package") ? 0 : 1,
                "next_text", "", "qun_img", "", "up_nickname", a.inviter == null ? "" : a.inviter.nickname);
    }

    private static Object balance(Account a) {
        return obj("money", a.cash.toPlainString(), "total", a.cash.toPlainString(), "game_money", a.cash.toPlainString(),
                "share_money", a.shareMoney.toPlainString(), "common_rate", "0", "vip_rate", "0",
                "is_first_tixian", a.withdrawals.isEmpty() ? 1 : 0);
    }

    /** A drawer level red packet {uid, game = its level}: its own money, once a level, once the role has it. */
    private static Object newStartTiyan(Account a, String game) {
        for (String[] l : TIYAN_LEVELS) {
            if (l[0].equals(game.trim())) {
                if (a.level < Integer.parseInt(l[0])) {
                    throw new HxtServer.Failure("角色达到" + l[0] + "级可领取");
                }
                if (a.claimedOn.containsKey("tiyan_level_" + l[0])) {
                    throw new HxtServer.Failure("已领取");
                }
                a.claimedOn.put("tiyan_level_" + l[0], Account.today());
                a.addCash(Account.money(l[1]), l[0] + "级红包");
                return obj("tiyan_money", Double.parseDouble(l[1]), "tiyan_level", l[0]);
            }
        }
        throw new HxtServer.Failure("等级不存在");
    }

    /** Opening a red packet costs PACKAGE_GOLD gold and adds a little cash, once a day each kind. */
    private Object openPackage(Account a, String name) {
        if (a.gold < PACKAGE_GOLD) {
            throw new HxtServer.Failure("金币不足");
        }
        if (!a.claimToday(name)) {
            throw new HxtServer.Failure("今日红包已领取");
        }
        BigDecimal m = Account.money("" + (1 + random.nextInt(50)) / 100.0);
        a.add("package_count", 1);
        a.add("package_count_" + Account.today(), 1);
        a.addGold(-PACKAGE_GOLD, "开启红包");
        a.addCash(m, "红包");
        return obj("money", m.toPlainString(), "balance", a.cash.toPlainString(),
                "new_open_shengyu", a.claimedToday("package_new") ? "0" : "1",
                "gold", a.gold, "need_gold", PACKAGE_GOLD, "video_num", a.count("videos_" + Account.today()));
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
            charge = charge.add(chargeReward(f, 1));
            upgraded += f.level >= 60 ? 1 : 0;
        }
        Account up = a.inviter == null ? new Account("", "0", "") : a.inviter;
        return obj("charge_total", charge.toPlainString(), "charge_today", charge.toPlainString(),
                "upgrade_total", "" + upgraded, "upgrade_today", "" + upgraded, "friends", a.invitees.size(),
                "charge_add", 0.0, "upgrade_add", 0.0, "game_url", "", "vip_url", "", "is_first_charge", chargeGiftFirst(a),
                "up_info", obj("id", Integer.parseInt(up.playerId), "nickname", up.nickname,
                        "headimg", up.headimg, "phone", up.phone, "invite_num", up.invitees.size(),
                        "team_money", up.shareMoney.toPlainString()));
    }

    /** Depth 1: the account's invitees; depth 2: their invitees. */
    private static List<Account> team(Account a, int depth) {
        List<Account> out = new ArrayList<>();
        for (Account f : a.invitees) {
            out.addAll(depth == 1 ? Collections.singletonList(f) : f.invitees);
        }
        return out;
    }

    /**
     * What a friend's paid charges earn the account, by the prom page's own rule: a friend's first charge 100%,
     * later ones 20%, a friend's friend's 10%. A friend also passes on a tenth of the gold they earn.
     */
    private static BigDecimal chargeReward(Account f, int depth) {
        BigDecimal sum = Account.money("0");
        for (Account.Order o : f.orders) {
            if (o.status == 1) {
                String rate = depth == 2 ? "0.1" : sum.signum() == 0 ? "1" : "0.2";
                sum = sum.add(o.price.multiply(new BigDecimal(rate)));
            }
        }
        return Account.money(sum.toPlainString());
    }

    private static Object teamList(Account a, int depth) {
        List<Object> list = new ArrayList<>();
        for (Account f : team(a, depth)) {
            list.add(obj("headimg", f.headimg, "nickname", f.nickname, "phone", f.phone, "gold_gongxian", "" + f.gold / 10,
                    "money_gongxian", chargeReward(f, depth).toPlainString()));
        }
        return obj("list", list);
    }

    private static Object friendsInfo(Account a) {
        BigDecimal money = Account.money("0");
        long gold = 0;
        for (int depth = 1; depth <= 2; depth++) {
            for (Account f : team(a, depth)) {
                money = money.add(chargeReward(f, depth));
                gold += f.gold / 10;
            }
        }
        return obj("friend_num", team(a, 1).size(), "team_num", team(a, 2).size(), "money_gongxian", money.toPlainString(),
                "gold_gongxian", "" + gold);
    }

    /** 1 once the account has paid an order, 0 while it has not made its first charge. */
    private static int chargeGiftFirst(Account a) {
        return charged(a).signum() > 0 ? 1 : 0;
    }

    private static BigDecimal charged(Account a) {
        BigDecimal sum = Account.money("0");
        for (Account.Order o : a.orders) {
            sum = o.status == 1 ? sum.add(o.price) : sum;
        }
        return sum;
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
            return ticketVideo(c.account);
        }
        try {
            return video(c.account, Long.parseLong(amount), "金币");
        } catch (NumberFormatException e) {
            throw new HxtServer.Failure("奖励数量错误");
        }
    }

    /** A video that earns a lucky-draw ticket. */
    private static Object ticketVideo(Account a) {
        countVideo(a);
        a.add("tickets", 1);
        return obj("name", "抽奖券", "num", "1", "imgurl", "");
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

    /** The plain page that stands in for the game: the player named in its address, and buttons that call the app as the game does. */
    private MockResponse gamePage(HxtServer.Call call) {
        Account a = null;
        for (Account each : server.accounts.values()) {
            if (call.fields.containsValue(each.playerId) || !each.phone.isEmpty() && call.fields.containsValue(each.phone)) {
                a = each;
            }
        }
        if (a == null) {
            return new MockResponse().setResponseCode(404).setBody("no such player");
        }
        String name = a.nickname.replace("&", "&amp;").replace("<", "&lt;");
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>仙侠</title></head>"
                + "<body style=\"background:#20303a;color:#fff;text-align:center\"><h2>仙侠 " + Math.max(1, a.vipQuId) + "区</h2>"
                + "<p>" + name + " (ID " + a.playerId + ") 等级 " + a.level + " 金币 " + a.gold + "</p>"
                + "<button onclick=\"charge(1)\">支付宝充值6元</button> <button onclick=\"charge(2)\">微信充值6元</button>"
                + "<p><button onclick=\"AndroidJs.callStaticShareMethod(JSON.stringify({share_id:'1',share_code:'game'}))\">分享</button> "
                + "<button onclick=\"AndroidJs.callStaticMethod(JSON.stringify({type:'video'}))\">看视频</button> "
                + "<button onclick=\"AndroidJs.callStaticRedpacketMethod('{}')\">红包</button></p><p id=\"reply\"></p>"
                + "<script>function charge(t){AndroidJs.commonCharge(JSON.stringify({payType:''+t,money:'6'}));}"
                + "function callCocosMethod(r){document.getElementById('reply').textContent=r.data.msg;}</script></body></html>";
        return html(page);
    }

    private static List<Object> games(Account a) {
        return Collections.singletonList(obj("id", 1, "name", "仙侠", "desc", "", "img", "", "user", "",
                "url", gameUrl(1), "bg_url", "", "wheel_url", "", "is_pay", "0", "is_show", 1,
                "is_show_wheel", 1));
    }

    /** The game screen appends the account's game account and "&app=…" to a game's URL, so it ends in the account field. */
    static String gameUrl(int game) {
        return HxtServer.base() + "/h5/game/" + game + "?account=";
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

    /** The home goods: title, price, coupon (yuan), sold. */
    static final String[][] HOME_GOODS = {{"纯棉短袖T恤", "39.90", "10", "2315"}, {"无线蓝牙耳机", "89.00", "20", "1288"},
            {"不锈钢保温杯", "29.90", "5", "5120"}, {"零食大礼包", "49.90", "15", "870"}, {"手机支架", "9.90", "3", "3307"},
            {"洗衣凝珠", "25.80", "5", "1962"}};

    /** A page of the home goods (startPage from 1, pagesize); more is 1 while goods remain past it. */
    private static Object taoBaoHome(HxtServer.Call c) {
        int size = Math.max(1, c.getInt("pagesize", 10));
        int from = (Math.max(1, c.getInt("startPage", 1)) - 1) * size;
        List<Object> list = new ArrayList<>();
        for (int i = from; i < Math.min(HOME_GOODS.length, from + size); i++) {
            list.add(obj("title", HOME_GOODS[i][0], "price", HOME_GOODS[i][1], "coupon", HOME_GOODS[i][2],
                    "sales", Integer.parseInt(HOME_GOODS[i][3])));
        }
        return obj("more", from + size < HOME_GOODS.length ? 1 : 0, "list", list);
    }

    /**
     * The prom page's games: the wheel game and a leisure game played in the H5 game page. The prom page sends
     * a list kind where the token would go; the game screen appends the player's account to the URL.
     */
    private static List<Object> tuijian() {
        List<Object> list = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            list.add(obj("id", id, "url", gameUrl(id), "is_pay", "" + (id - 1),
                    "bg_url", "", "wheel_url", "", "award_text", "", "img_url", HxtServer.base() + "/img/game_" + id + ".png",
                    "is_show_wheel", id == 1 ? 1 : 0));
        }
        return list;
    }

    /** 0: no partner leader, 1: common (paid PARTNER_LIMITS[0] yuan or more), 2: high. */
    private static int partner(Account a) {
        BigDecimal paid = charged(a);
        return paid.compareTo(BigDecimal.valueOf(PARTNER_LIMITS[1])) >= 0 ? 2
                : paid.compareTo(BigDecimal.valueOf(PARTNER_LIMITS[0])) >= 0 ? 1 : 0;
    }

    /** The partner-leader page: the pool is PARTNER_RATE of every paid charge, half of it shared by each tier's leaders. */
    private Object partnerInfo(Account a) {
        int[] leaders = new int[3];
        BigDecimal pool = Account.money("0");
        for (Account o : server.accounts.values()) {
            leaders[partner(o)]++;
            pool = pool.add(charged(o).multiply(PARTNER_RATE));
        }
        pool = Account.money(pool.toPlainString());
        String[] bonus = {"0.00", "", ""};
        for (int t = 1; t <= 2; t++) {
            bonus[t] = pool.divide(BigDecimal.valueOf(2L * Math.max(1, leaders[t])), 2, java.math.RoundingMode.DOWN).toPlainString();
        }
        int mine = partner(a);
        return obj("total_money", pool.toPlainString(), "my_partner_code", a.playerId,
                "my_partner", mine, "baoming_count", a.invitees.size(), "bonus_count", a.starRecords.size(),
                "my_bonus", bonus[mine], "headimg", a.headimg, "nickname", a.nickname, "my_charge", charged(a).toPlainString(),
                "common_limit", "" + PARTNER_LIMITS[0], "high_limit", "" + PARTNER_LIMITS[1],
                "common_left", "" + Math.max(0, PARTNER_SEATS[0] - leaders[1]), "high_left", "" + Math.max(0, PARTNER_SEATS[1] - leaders[2]),
                "common_bonus", bonus[1], "high_bonus", bonus[2], "active_time", PARTNER_START,
                "rule_url", HxtServer.base() + "/partner/rule.html");
    }

    /** The partner rules page that partnerInfo's rule_url names, from the same limits. */
    private static MockResponse partnerRule() {
        String text = "<html><body><h3>领军人规则</h3><p>累计充值满" + PARTNER_LIMITS[0] + "元成为普通领军人（名额" + PARTNER_SEATS[0]
                + "）；满" + PARTNER_LIMITS[1] + "元成为高级领军人（名额" + PARTNER_SEATS[1] + "）。</p><p>分红池为全部充值的"
                + PARTNER_RATE.movePointRight(2).stripTrailingZeros().toPlainString() + "%，两档各分一半，由该档领军人均分。</p></body></html>";
        return html(text);
    }

    private static MockResponse html(String page) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8").setBody(page);
    }

    /** The stand-in's goods: 0-yuan goods carry id and title; the own-goods rows carry no field the app reads. */
    private static List<Object> goods(boolean named) {
        List<Object> list = new ArrayList<>();
        for (String[] g : GOODS) {
            list.add(named ? obj("id", Integer.parseInt(g[0]), "title", g[1]) : obj());
        }
        return list;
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

    /**
     * The account's records of one kind from one of its lists (income claims by cash/share, withdrawals by
     * balance), newest first, a page of {page, pagesize}.
     */
    private static Object records(HxtServer.Call c, List<Account.Record> from, String type) {
        List<Object> list = new ArrayList<>();
        for (int i = from.size() - 1; i >= 0; i--) {
            Account.Record r = from.get(i);
            if (r.type.equals(type)) {
                list.add(obj("msg", r.msg, "create_time", date(r.time), "money", r.money.toPlainString(),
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

    /** Approved (is_show 1) unless the server's setting puts the app in review (is_show 0). */
    private static Object systemState(boolean approved) {
        List<Object> videos = new ArrayList<>();
        videos.add(obj("video_type", 1, "use_type", 1));
        return obj("is_show", approved ? 1 : 0, "is_show_activity", "1", "is_show_bar", "1", "is_show_game", "1", "game_id", 1,
                "video_info", videos);
    }

    /** A known phone needs its password; an unknown one signs up with the password given. */
    private Object phoneLogin(String phone, String password) {
        for (Account a : server.accounts.values()) {
            if (phone.equals(a.phone)) {
                if (!password.equals(a.password)) {
                    throw new HxtServer.Failure("密码错误");
                }
                return obj("token", a.token);
            }
        }
        Account a = server.newAccount(phone);
        a.phone = phone;
        a.password = password;
        return obj("token", a.token);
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
                "gold", "" + a.gold, "gamewebsite", gameUrl(1) + a.playerId, "is_taobao", 0,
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
        for (String[] l : TIYAN_LEVELS) {
            int level = Integer.parseInt(l[0]);
            int type = a.level < level ? 0 : a.claimedOn.containsKey("tiyan_level_" + level) ? 2 : 1;
            levels.add(obj("level", level, "level_type", 0, "min", l[1], "money", l[1], "type", type));
        }
        for (int level : BONUS_LEVELS) {
            boolean claimed = level == BONUS_LEVELS[0] && a.claimedOn.containsKey("level60_bonus");
            bonus.add(obj("level", level, "type", a.level < level ? 0 : claimed ? 2 : 1));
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

    /**
     * The 元宇宙 page reads 16 props by index (the role, two rows of five, five suits); each unlocks at one more
     * friend. The active props' money is the day's experience money, credited on the first visit of the day.
     */
    private Object meta(Account a) {
        List<Object> list = new ArrayList<>();
        int friends = a.invitees.size();
        BigDecimal may = Account.money("0");
        for (int i = 1; i <= 16; i++) {
            BigDecimal money = Account.money("" + i / 10.0);
            may = friends >= i ? may.add(money) : may;
            list.add(obj("id", i, "name", "元宇宙道具" + i, "money", money.toPlainString(), "now_limit", Math.min(friends, i),
                    "after_limit", i, "status", friends >= i ? 1 : 0, "actived_img", "", "unactived_img", ""));
        }
        boolean credit = may.signum() > 0 && a.claimToday("meta_experience");
        if (credit) {
            a.addCash(may, "元宇宙体验金");
        }
        long end = java.time.LocalDate.now().withDayOfMonth(1).plusMonths(1).atStartOfDay(java.time.ZoneId.systemDefault())
                .toEpochSecond();
        return obj("balance", a.cash.toPlainString(), "show_money", may.toPlainString(), "end_time", end,
                "friends_count", friends, "may_money", may.toPlainString(), "is_show", credit ? 1 : 0, "list", list);
    }
}
