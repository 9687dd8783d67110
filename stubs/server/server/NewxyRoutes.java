// Part of the stand-in for the app's backend (see HxtServer).
package server;

import static server.HxtServer.obj;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.mockwebserver.MockResponse;

/**
 * The app-service URLs that com.jalnono.newxy.UtilsDataManager posts forms to. Replies are
 * {code, msg, data} with code 200 on success; field names are those of the reply beans.
 * Fields that the beans hold as String go out as strings.
 */
class NewxyRoutes extends HxtServer.Group {

    static final BigDecimal STAR_UNIT = Account.money("0.50");
    static final BigDecimal WITHDRAW_LIMIT = Account.money("1");
    static final String WITHDRAW_RATE = "0.03";
    static final int FREE_VIP_LEVEL = 10;
    static final long VIP_DAILY_GOLD = 1000;
    static final long VIP_GIFT_GOLD = 5000;
    /** The activity: its id and its level awards (level, money). */
    static final String AID = "1";
    static final int[][] ACTIVITY_LEVELS = {{10, 30}, {30, 100}, {60, 300}};

    private final Random random = new Random();

    NewxyRoutes(HxtServer server) {
        super(server);
        String p = "/api/";
        route(p + "newest/shareMoneyRankList", this::shareMoneyRankList);
        route(p + "jiuzhou/giftAward", this::giftAward);
        route(p + "news/isNewRole", c -> obj("is_new_role", c.account.level > 0 && !c.account.newRoleAwarded ? "1" : "0"));
        route(p + "activity/activityLevelAward", this::activityLevelAward);
        route(p + "activity/activityReg", this::activityReg);
        route(p + "activity/activityInfo", this::activityInfo);
        open(p + "vip/bonusScreenLog", c -> new ArrayList<>(server.bonusLog));
        route(p + "vip/bonusInfo", this::bonusInfo);
        route(p + "vip/getStarBonus", this::getStarBonus);
        open(p + "Sendsms/index", this::sendSms);
        route(p + "user/personal", this::personal);
        route(p + "vip/inviteInfo", this::inviteInfo);
        route(p + "vip/bonusRankList", this::bonusRankList);
        route(p + "vip/vipCenter", this::vipCenter);
        route(p + "vip/vipInfo", this::vipInfo);
        route(p + "vip/getFreeVip", this::getFreeVip);
        route(p + "vip/buyVip", this::buyVip);
        route(p + "vip/getVipMoney", c -> vipClaim(c.account, "vip_money", VIP_DAILY_GOLD, "会员每日金币"));
        route(p + "vip/getVipGift", c -> vipClaim(c.account, "vip_gift", VIP_GIFT_GOLD, "会员礼包"));
        route(p + "vip/withdrawInfo", c -> withdrawInfo(c.account));
        route(p + "vip/withdrawStar", this::withdrawStar);
        route(p + "vip/withdrawStarRecord", c -> records(c, c.account.withdrawals));
        route(p + "vip/starBonusRecord", c -> records(c, c.account.starRecords));
    }

    @Override
    MockResponse ok(Object data) {
        // The code goes as text: NewNoticeBean parses it with parseInt, the other beans read it as a number.
        return HxtServer.json(obj("code", "200", "msg", "success", "data", data));
    }

    @Override
    MockResponse fail(String msg) {
        return HxtServer.json(obj("code", "0", "msg", msg));
    }

    private Object shareMoneyRankList(HxtServer.Call c) {
        List<Account> all = new ArrayList<>(server.accounts.values());
        all.sort(Comparator.comparing((Account a) -> a.shareMoney).reversed());
        List<Object> list = new ArrayList<>();
        for (Account a : all) {
            list.add(obj("nickname", a.nickname, "share_money", a.shareMoney.toPlainString()));
        }
        return obj("list", list);
    }

    private Object giftAward(HxtServer.Call c) {
        String key = "gift_" + c.get("game_id") + "_" + c.get("type");
        if (c.account.claimedOn.containsKey(key)) {
            throw new HxtServer.Failure("礼包已领取");
        }
        c.account.claimedOn.put(key, Account.today());
        c.account.addGold(VIP_DAILY_GOLD, "九州礼包");
        return obj("list", new ArrayList<>());
    }

    private Object activityReg(HxtServer.Call c) {
        if (!AID.equals(c.get("aid"))) {
            throw new HxtServer.Failure("活动不存在");
        }
        c.account.activities.add(AID);
        return obj("game_id", 1, "url", HxtServer.base() + "/h5/game?aid=" + AID + "&account=");
    }

    private Object activityInfo(HxtServer.Call c) {
        Account a = c.account;
        List<Object> awards = new ArrayList<>();
        for (int[] l : ACTIVITY_LEVELS) {
            awards.add(obj("aid", Integer.parseInt(AID), "id", l[0], "title", l[0] + "级奖励", "first_title", "达到" + l[0] + "级",
                    "limit", "" + l[0], "max_money", Account.money("" + l[1] / 100.0).toPlainString(),
                    "status", Integer.parseInt(activityStatus(a, l[0]))));
        }
        List<Account> players = new ArrayList<>();
        for (Account p : server.accounts.values()) {
            if (p.activities.contains(AID)) {
                players.add(p);
            }
        }
        players.sort(Comparator.comparingInt((Account p) -> p.level).reversed());
        List<Object> ranks = new ArrayList<>();
        for (Account p : players) {
            ranks.add(obj("actorname", p.nickname, "level", "" + p.level, "server_name", "1区"));
        }
        BigDecimal total = Account.money("0");
        for (int[] l : ACTIVITY_LEVELS) {
            total = total.add(Account.money("" + l[1] / 100.0));
        }
        return obj("activity_money", total.toPlainString(), "award_list", awards, "end_time", "",
                "game_level", "" + a.level, "game_server_name", a.activities.contains(AID) ? "1区" : "",
                "paiming_list", ranks, "require_server_name", "1区",
                "rule", obj("content", "活动期间角色达到指定等级即可领取现金奖励", "start_time", "", "end_time", "",
                        "require_server_name", "1区"));
    }

    /** 0: not reached (or not registered), 1: claimable, 2: claimed. */
    private static String activityStatus(Account a, int level) {
        if (a.claimedOn.containsKey("activity_" + level)) {
            return "2";
        }
        return a.activities.contains(AID) && a.level >= level ? "1" : "0";
    }

    private Object activityLevelAward(HxtServer.Call c) {
        for (int[] l : ACTIVITY_LEVELS) {
            if (("" + l[0]).equals(c.get("level_id")) && AID.equals(c.get("aid"))) {
                String status = activityStatus(c.account, l[0]);
                if (!"1".equals(status)) {
                    throw new HxtServer.Failure("2".equals(status) ? "已领取" : "未达到领取条件");
                }
                c.account.claimedOn.put("activity_" + l[0], Account.today());
                c.account.addCash(Account.money("" + l[1] / 100.0), "活动等级奖励");
                return null;
            }
        }
        throw new HxtServer.Failure("奖励不存在");
    }

    private Object bonusInfo(HxtServer.Call c) {
        Account a = c.account;
        int others = 0;
        for (Account o : server.accounts.values()) {
            if (o != a && o.isVip()) {
                others += o.vipLevel;
            }
        }
        int status = a.vipLevel < 1 || !a.isVip() ? 0 : a.claimedToday("star_bonus") ? 2 : 1;
        return obj("bonus_money", a.starMoney.toPlainString(), "get_status", status,
                "today_other_bonus_count", "" + others, "today_my_bonus_count", "" + (a.isVip() ? a.vipLevel : 0),
                "yesterday_bonus_money", (a.isVip() ? starShare(a) : Account.money("0")).toPlainString(), "yesterday_bonus_count", "" + a.vipLevel,
                "vip_level", a.vipLevel, "vip", "" + (a.isVip() ? 1 : 0), "unit_price", STAR_UNIT.toPlainString(),
                "total_money", a.starTotal.toPlainString());
    }

    private static BigDecimal starShare(Account a) {
        return STAR_UNIT.multiply(BigDecimal.valueOf(a.vipLevel));
    }

    private Object getStarBonus(HxtServer.Call c) {
        Account a = c.account;
        if (a.vipLevel < 1 || !a.isVip()) {
            throw new HxtServer.Failure("升级星级玩家可领取");
        }
        if (!a.claimToday("star_bonus")) {
            throw new HxtServer.Failure("今日已领取");
        }
        BigDecimal share = starShare(a);
        a.starMoney = a.starMoney.add(share);
        a.starTotal = a.starTotal.add(share);
        a.starRecords.add(new Account.Record("1", share, "星级分红+" + share.toPlainString() + "元", "已领取"));
        server.bonusLog.add(a.nickname + " 领取星级分红" + share.toPlainString() + "元");
        return share.toPlainString();
    }

    private Object sendSms(HxtServer.Call c) {
        String phone = c.get("phone_number");
        if (!phone.matches("1\\d{10}")) {
            throw new HxtServer.Failure("手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        server.smsCodes.put(phone, code);
        return "验证码已发送";
    }

    private Object personal(HxtServer.Call c) {
        Account a = c.account;
        if (c.fields.containsKey("phone")) {
            String phone = c.get("phone");
            if (!c.get("code").equals(server.smsCodes.get(phone))) {
                throw new HxtServer.Failure("验证码错误");
            }
            for (Account o : server.accounts.values()) {
                if (o != a && phone.equals(o.phone)) {
                    throw new HxtServer.Failure("该手机号已绑定其他账号");
                }
            }
            server.smsCodes.remove(phone);
            a.phone = phone;
            return "绑定成功";
        }
        return obj("phone", a.phone, "nickname", a.nickname, "headimg", a.headimg, "player_id", a.playerId);
    }

    private Object inviteInfo(HxtServer.Call c) {
        Account a = c.account;
        // Type 1 lists the invitees still to upgrade, type 2 those who are VIP.
        boolean vipOnly = "2".equals(c.get("type"));
        List<Object> list = new ArrayList<>();
        for (Account f : a.invitees) {
            if (vipOnly == f.isVip()) {
                list.add(obj("headimg", f.headimg, "nickname", f.nickname, "phone", f.phone, "vip", "" + f.vip));
            }
        }
        int count = list.size();
        return obj("bonus_money", a.starMoney.toPlainString(), "total_money", a.starTotal.toPlainString(),
                "count", count, "vip", a.isVip() ? 1 : 0, "list", page(list, c));
    }

    static List<Object> page(List<Object> list, HxtServer.Call c) {
        int size = Math.max(1, c.getInt("pagesize", 10));
        int from = (Math.max(1, c.getInt("page", 1)) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private Object bonusRankList(HxtServer.Call c) {
        boolean today = !"2".equals(c.get("type"));
        List<Account> all = new ArrayList<>(server.accounts.values());
        all.sort(Comparator.comparing((Account a) -> today ? todayStar(a) : a.starTotal).reversed());
        List<Object> list = new ArrayList<>();
        for (Account a : all) {
            list.add(rankRow(a, today));
        }
        return obj("list", page(list, c), "my", rankRow(c.account, today));
    }

    private static BigDecimal todayStar(Account a) {
        return a.claimedToday("star_bonus") ? starShare(a) : Account.money("0");
    }

    private static Map<String, Object> rankRow(Account a, boolean today) {
        return obj("headimg", a.headimg, "nickname", a.nickname, "vip_level", "" + a.vipLevel,
                "money", (today ? todayStar(a) : a.starTotal).toPlainString());
    }

    private Object vipCenter(HxtServer.Call c) {
        Account a = c.account;
        int limit = (a.vipLevel + 1) * 5;
        int team = 0;
        int vips = 0;
        for (Account f : a.invitees) {
            team = Math.max(team, f.vipLevel);
            vips += f.isVip() ? 1 : 0;
        }
        List<Object> info = new ArrayList<>();
        info.add(vipRow("会员标识", "尊享会员身份", 1, a.isVip() ? 2 : 0));
        info.add(vipRow("每日金币", "每日领取" + VIP_DAILY_GOLD + "金币", 2, vipStatus(a, "vip_money")));
        info.add(vipRow("会员礼包", "开通即送" + VIP_GIFT_GOLD + "金币", 3, vipStatus(a, "vip_gift")));
        info.add(vipRow("星级分红", "星级玩家每日分红", 4, a.isVip() && a.vipLevel > 0 ? 2 : 0));
        return obj("headimg", a.headimg, "nickname", a.nickname, "vip", a.isVip() ? 1 : 0, "vip_level", a.vipLevel,
                "vip_end_time", a.vipEnd, "limit", limit, "cha", vips,
                "team_level", "" + team, "vip_info", info);
    }

    private static Map<String, Object> vipRow(String title, String desc, int type, int status) {
        return obj("title", title, "desc", desc, "type", type, "get_status", status);
    }

    /** 0: not a member, 1: claimable, 2: claimed (the gift once per membership, the money once a day). */
    static int vipStatus(Account a, String name) {
        if (!a.isVip()) {
            return 0;
        }
        if ("vip_gift".equals(name)) {
            return ("" + a.vipEnd).equals(a.claimedOn.get(name)) ? 2 : 1;
        }
        return a.claimedToday(name) ? 2 : 1;
    }

    static Object vipClaim(Account a, String name, long gold, String why) {
        int status = vipStatus(a, name);
        if (status == 0) {
            throw new HxtServer.Failure("开通会员后可领取");
        }
        if (status == 2) {
            throw new HxtServer.Failure("已领取");
        }
        a.claimedOn.put(name, "vip_gift".equals(name) ? "" + a.vipEnd : Account.today());
        a.addGold(gold, why);
        return obj("msg", "领取成功，获得" + gold + "金币");
    }

    private Object vipInfo(HxtServer.Call c) {
        Account a = c.account;
        List<Object> servers = new ArrayList<>();
        if (a.level > 0) {
            servers.add(obj("state", 1, "server_name", "1区", "level", a.level, "serverindex", 1));
        }
        return obj("nickname", a.nickname, "headimg", a.headimg, "vip", a.isVip() ? 1 : 0, "vip_level", a.vipLevel,
                "vip_end_time", a.vipEnd, "vip_money", Account.VIP_PRICE.doubleValue(), "vip_date", Account.VIP_DAYS,
                "level_limit", FREE_VIP_LEVEL, "free_day", Account.FREE_VIP_DAYS, "is_free_vip", a.freeVipTaken ? 0 : 1,
                "is_have_game_role", a.level > 0 ? 1 : 0, "bonus_money", a.starMoney.toPlainString(),
                "vip_qu_id", a.vipQuId, "server_list", servers);
    }

    private Object getFreeVip(HxtServer.Call c) {
        Account a = c.account;
        if (a.freeVipTaken) {
            throw new HxtServer.Failure("已领取");
        }
        if (a.level < FREE_VIP_LEVEL || !"1".equals(c.get("qu_id"))) {
            throw new HxtServer.Failure("角色达到" + FREE_VIP_LEVEL + "级可领取");
        }
        a.freeVipTaken = true;
        a.vipQuId = 1;
        a.extendVip(Account.FREE_VIP_DAYS);
        return "领取成功";
    }

    /** payType 3 pays from the balance the pay dialog shows (bonus_money, the star money); 1 (Alipay) and 2 (WeChat) give an order that stays unpaid. */
    private Object buyVip(HxtServer.Call c) {
        Account a = c.account;
        int payType = c.getInt("payType", 0);
        if (payType < 1 || payType > 3) {
            throw new HxtServer.Failure("支付方式错误");
        }
        Account.Order order = new Account.Order(server.orderNo(), "开通VIP", payType, Account.VIP_PRICE);
        if (payType == 3) {
            if (a.starMoney.compareTo(Account.VIP_PRICE) < 0) {
                throw new HxtServer.Failure("余额不足");
            }
            a.starMoney = a.starMoney.subtract(Account.VIP_PRICE);
            order.status = 1;
            a.orders.add(order);
            a.extendVip(Account.VIP_DAYS);
            a.vipQuId = Math.max(1, c.getInt("qu_id", 1));
            return "";
        }
        a.orders.add(order);
        return HxtServer.GSON.toJson(payPayload(order));
    }

    /** The pay payload for an unpaid order: the Alipay order string or the WeChat request fields. */
    static Map<String, Object> payPayload(Account.Order order) {
        if (order.payType == 1) {
            return obj("order_id", order.orderNo, "alipay_message", "out_trade_no=" + order.orderNo
                    + "&subject=" + order.title + "&total_amount=" + order.price.toPlainString());
        }
        return obj("order_id", order.orderNo, "appid", "WECHAT_APP_ID", "partnerid", "0", "prepayid", "wx" + order.orderNo,
                "noncestr", Long.toHexString(order.orderNo.hashCode()), "timestamp", "" + System.currentTimeMillis() / 1000,
                "package", "Sign=WXPay", "sign", "");
    }

    private Object withdrawInfo(Account a) {
        return obj("bonus_money", a.starMoney.toPlainString(), "can_withdraw_money", a.starMoney.toPlainString(),
                "withdraw_limit", WITHDRAW_LIMIT.toPlainString(), "withdraw_rate", WITHDRAW_RATE);
    }

    private Object withdrawStar(HxtServer.Call c) {
        Account a = c.account;
        BigDecimal money;
        try {
            money = Account.money(c.get("money"));
        } catch (NumberFormatException e) {
            throw new HxtServer.Failure("提现金额错误");
        }
        if (money.compareTo(WITHDRAW_LIMIT) < 0) {
            throw new HxtServer.Failure("最低提现" + WITHDRAW_LIMIT.toPlainString() + "元");
        }
        if (money.compareTo(a.starMoney) > 0) {
            throw new HxtServer.Failure("可提现金额不足");
        }
        a.starMoney = a.starMoney.subtract(money);
        a.withdrawals.add(new Account.Record(c.get("type"), money, "星级分红提现", "审核中"));
        return withdrawInfo(a);
    }

    private Object records(HxtServer.Call c, List<Account.Record> records) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<Object> list = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Account.Record r = records.get(i);
            list.add(obj("create_time", f.format(new Date(r.time * 1000)), "money", r.money.toPlainString(),
                    "msg", r.msg, "status_text", r.status, "type", r.type));
        }
        return obj("list", page(list, c), "count", records.size());
    }
}
