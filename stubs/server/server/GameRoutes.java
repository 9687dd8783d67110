// Part of the stand-in for the app's backend (see HxtServer).
package server;

import static server.HxtServer.obj;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.mockwebserver.MockResponse;

/**
 * The fenvanor ApiService calls (com.fenvanor.youqutao.net.ApiService): the player, the level and
 * random red bags with their withdrawals and logs, the WeChat binding and the recharge order.
 * Replies are BaseResp: {data, time, code, sign, error}, code 200 on success.
 */
class GameRoutes extends HxtServer.Group {

    /** Level red bags: level and money; "0" means the amount is rolled first through level/money. */
    static final String[][] LEVEL_BAGS = {{"10", "0.30"}, {"20", "0"}, {"30", "0.50"}, {"40", "0"},
            {"60", "3.00"}, {"80", "0"}, {"100", "10.00"}};
    static final String[][] LEVEL_WITHDRAW = {{"1", "0.30"}, {"2", "1.00"}, {"3", "5.00"}};
    static final String[][] RANDOM_WITHDRAW = {{"1", "0.30"}, {"2", "0.50"}, {"3", "1.00"}};
    static final int RANDOM_BAGS_A_DAY = 3;

    private final Random random = new Random();

    GameRoutes(HxtServer server) {
        super(server);
        route("/api/player", this::player);
        route("/api/red/bag/level/config", this::redBagConfig);
        route("/api/red/bag/level/money", this::levelMoney);
        route("/api/red/bag/level", this::receiveLevel);
        route("/api/red/bag/random", this::receiveRandom);
        route("/api/red/bag/level/withdraw/config", c -> withdrawConfig(c.account, LEVEL_WITHDRAW));
        route("/api/red/bag/random/withdraw/config", c -> withdrawConfig(c.account, RANDOM_WITHDRAW));
        route("/api/red/bag/level/withdraw/apply", c -> apply(c, "level", LEVEL_WITHDRAW));
        route("/api/red/bag/random/withdraw/apply", c -> apply(c, "random", RANDOM_WITHDRAW));
        route("/api/red/bag/level/log", c -> log(c, "level"));
        route("/api/red/bag/random/withdraw/log", c -> log(c, "random"));
        route("/api/recharge/order", this::rechargeOrder);
        open("/api/auth/channel/wechat", this::wechat);
    }

    @Override
    MockResponse ok(Object data) {
        return HxtServer.json(obj("data", data, "time", "" + System.currentTimeMillis() / 1000, "code", 200,
                "sign", "", "error", ""));
    }

    @Override
    MockResponse fail(String msg) {
        return HxtServer.json(obj("time", "" + System.currentTimeMillis() / 1000, "code",
                "token_lose".equals(msg) ? 401 : 500, "sign", "", "error", msg));
    }

    private Object player(HxtServer.Call c) {
        Account a = c.account;
        return obj("player_id", a.playerId, "nickname", a.nickname, "headImg", a.headimg,
                "gameData", obj("level", a.level), "gold", a.gold, "money", a.cash.toPlainString());
    }

    private Object redBagConfig(HxtServer.Call c) {
        Account a = c.account;
        List<Object> bags = new ArrayList<>();
        for (int i = 0; i < LEVEL_BAGS.length; i++) {
            String level = LEVEL_BAGS[i][0];
            String status = a.levelBagsTaken.contains(level) ? "2" : a.level >= Integer.parseInt(level) ? "1" : "0";
            bags.add(obj("id", "" + (i + 1), "level", level, "money", LEVEL_BAGS[i][1], "status", status));
        }
        return obj("randomRedBag", obj("canGetNum", randomLeft(a)), "gameData", obj("level", a.level), "redBags", bags);
    }

    private static int randomLeft(Account a) {
        return a.claimedToday("random_bags") ? a.randomBagsLeft : RANDOM_BAGS_A_DAY;
    }

    private String[] bag(HxtServer.Call c) {
        int id = c.getInt("config_id", 0);
        if (id < 1 || id > LEVEL_BAGS.length) {
            throw new HxtServer.Failure("红包不存在");
        }
        String[] bag = LEVEL_BAGS[id - 1];
        if (c.account.levelBagsTaken.contains(bag[0])) {
            throw new HxtServer.Failure("该红包已领取");
        }
        if (c.account.level < Integer.parseInt(bag[0])) {
            throw new HxtServer.Failure("等级不足");
        }
        return bag;
    }

    private BigDecimal roll(Account a, String level) {
        BigDecimal m = a.levelBagRolls.get(level);
        if (m == null) {
            m = Account.money("" + (10 + random.nextInt(91)) / 100.0);
            a.levelBagRolls.put(level, m);
        }
        return m;
    }

    private Object levelMoney(HxtServer.Call c) {
        String[] bag = bag(c);
        if (!"0".equals(bag[1])) {
            throw new HxtServer.Failure("该红包金额固定");
        }
        return obj("money", roll(c.account, bag[0]).toPlainString());
    }

    /** Bags from level 60 and rolled bags double after the ad (is_double 1); a level-60 bag lists the doubled amount. */
    private Object receiveLevel(HxtServer.Call c) {
        Account a = c.account;
        String[] bag = bag(c);
        boolean rolled = "0".equals(bag[1]);
        boolean big = Integer.parseInt(bag[0]) >= 60;
        BigDecimal money = rolled ? roll(a, bag[0]) : Account.money(bag[1]);
        if (big && !rolled) {
            money = money.divide(BigDecimal.valueOf(2), 2, BigDecimal.ROUND_HALF_UP);
        }
        if ("1".equals(c.get("is_double")) && (big || rolled)) {
            money = money.multiply(BigDecimal.valueOf(2));
        }
        a.levelBagsTaken.add(bag[0]);
        a.levelBagRolls.remove(bag[0]);
        a.addCash(money, bag[0] + "级红包");
        return obj("addMoney", money.toPlainString());
    }

    private Object receiveRandom(HxtServer.Call c) {
        Account a = c.account;
        int left = randomLeft(a);
        if (left <= 0) {
            throw new HxtServer.Failure("今日红包已领完");
        }
        a.claimToday("random_bags");
        a.randomBagsLeft = left - 1;
        BigDecimal money = Account.money("" + (1 + random.nextInt(30)) / 100.0);
        a.addCash(money, "随机红包");
        return obj("addMoney", money.toPlainString());
    }

    private static Object withdrawConfig(Account a, String[][] items) {
        List<Object> list = new ArrayList<>();
        for (String[] item : items) {
            list.add(obj("id", item[0], "money", item[1]));
        }
        return obj("money", a.cash.toPlainString(), "is_bind_wechat", a.wechat.isEmpty() ? 0 : 1, "list", list);
    }

    private Object apply(HxtServer.Call c, String kind, String[][] items) {
        Account a = c.account;
        String[] item = null;
        for (String[] i : items) {
            if (i[0].equals(c.get("config_id"))) {
                item = i;
            }
        }
        if (item == null) {
            throw new HxtServer.Failure("请选择提现金额");
        }
        if (a.wechat.isEmpty()) {
            throw new HxtServer.Failure("请先绑定微信");
        }
        BigDecimal money = Account.money(item[1]);
        if (a.cash.compareTo(money) < 0) {
            throw new HxtServer.Failure("余额不足");
        }
        a.cash = a.cash.subtract(money);
        a.withdrawals.add(new Account.Record(kind, money, "红包提现", "审核中"));
        return obj("money", money.toPlainString(), "balance", a.cash.toPlainString());
    }

    private Object log(HxtServer.Call c, String kind) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<Object> rows = new ArrayList<>();
        for (int i = c.account.withdrawals.size() - 1; i >= 0; i--) {
            Account.Record r = c.account.withdrawals.get(i);
            if (r.type.equals(kind)) {
                rows.add(obj("money", r.money.toPlainString(), "status", r.status, "msg", r.msg,
                        "time", f.format(new Date(r.time * 1000))));
            }
        }
        int size = Math.max(1, c.getInt("page_count", 30));
        int from = (Math.max(1, c.getInt("page", 1)) - 1) * size;
        List<Object> page = from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
        return obj("data", new ArrayList<>(page));
    }

    private Object rechargeOrder(HxtServer.Call c) {
        for (Account.Order o : c.account.orders) {
            if (o.orderNo.equals(c.get("order_no"))) {
                return obj("orderNo", o.orderNo, "status", o.status, "type", "" + o.payType, "title", o.title,
                        "payType", o.payType, "price", o.price.toPlainString());
            }
        }
        throw new HxtServer.Failure("订单不存在");
    }

    /** With a token it binds WeChat to that account; without one it signs in the WeChat user, opening an account once. */
    private Object wechat(HxtServer.Call c) {
        String code = c.get("code");
        if (code.isEmpty()) {
            throw new HxtServer.Failure("授权失败");
        }
        String wechat = "wx_" + code;
        Account a = c.account;
        boolean registered = false;
        if (a == null) {
            for (Account o : server.accounts.values()) {
                if (wechat.equals(o.wechat)) {
                    a = o;
                }
            }
            if (a == null) {
                a = server.newAccount("微信用户" + code);
                registered = true;
            }
        } else {
            for (Account o : server.accounts.values()) {
                if (o != a && wechat.equals(o.wechat)) {
                    throw new HxtServer.Failure("该微信已绑定其他账号");
                }
            }
        }
        a.wechat = wechat;
        Map<String, Object> login = obj("token", a.token, "time", (int) (System.currentTimeMillis() / 1000),
                "channel", c.get("channel"), "sign", "", "game_url", "", "user_token", a.token, "gameSingleUrl", "",
                "is_register", registered ? "1" : "0", "player_id", a.playerId);
        return login;
    }
}
