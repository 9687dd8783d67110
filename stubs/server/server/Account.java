// Part of the stand-in for the app's backend (see HxtServer).
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One account of the server stand-in and every balance and progress the endpoints move.
 * Money is kept in yuan with two decimals.
 */
public class Account {

    public static final BigDecimal VIP_PRICE = new BigDecimal("9.90");
    public static final int VIP_DAYS = 30;
    public static final int FREE_VIP_DAYS = 3;

    public final String token;
    public final String playerId;
    public String nickname;
    public String phone = "";
    public String password = "";
    public String headimg = "";
    public String wechat = "";
    public String deviceToken = "";
    public Account inviter;
    public final List<Account> invitees = new ArrayList<>();

    public long gold;
    public BigDecimal cash = money("0");
    public BigDecimal starMoney = money("0");
    public BigDecimal starTotal = money("0");
    public BigDecimal starToday = money("0");
    public BigDecimal shareMoney = money("0");
    public int level;
    public int vip;
    public int vipLevel;
    public long vipEnd;
    public int vipQuId;
    public boolean freeVipTaken;
    public boolean newRoleAwarded;

    /** Red bags: the level bags claimed, a rolled amount per bag, and the random bags left today. */
    public final Set<String> levelBagsTaken = new HashSet<>();
    public final Map<String, BigDecimal> levelBagRolls = new HashMap<>();
    public int randomBagsLeft = 3;

    public final List<Order> orders = new ArrayList<>();
    public final List<Record> withdrawals = new ArrayList<>();
    public final List<Record> starRecords = new ArrayList<>();
    public final List<Record> claims = new ArrayList<>();

    /** Days (or other once-only keys) on which a daily claim was made, by claim name. */
    public final Map<String, String> claimedOn = new HashMap<>();
    public final Set<String> tasksDone = new HashSet<>();
    public final Set<String> activities = new HashSet<>();
    /** Counters such as wheel spins, videos watched and wheel tickets; daily ones carry the date in their name. */
    public final Map<String, Integer> counts = new HashMap<>();

    public Account(String token, String playerId, String nickname) {
        this.token = token;
        this.playerId = playerId;
        this.nickname = nickname;
    }

    public static BigDecimal money(String value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
    }

    public static String today() {
        return LocalDate.now().toString();
    }

    public boolean isVip() {
        return vip > 0 && vipEnd > System.currentTimeMillis() / 1000;
    }

    /** Marks a once-a-day claim; false when it was already made today. */
    public boolean claimToday(String name) {
        if (today().equals(claimedOn.get(name))) {
            return false;
        }
        claimedOn.put(name, today());
        return true;
    }

    public int count(String name) {
        Integer n = counts.get(name);
        return n == null ? 0 : n;
    }

    public void add(String name, int n) {
        counts.put(name, count(name) + n);
    }

    public boolean claimedToday(String name) {
        return today().equals(claimedOn.get(name));
    }

    public void addCash(BigDecimal amount, String why) {
        cash = cash.add(amount);
        claims.add(new Record("cash", amount, why, "已到账"));
    }

    public void addGold(long amount, String why) {
        gold += amount;
        claims.add(new Record("gold", BigDecimal.valueOf(amount), why, "已到账"));
    }

    /** Signs a friend up under this account's invite code. */
    public void invite(Account friend) {
        friend.inviter = this;
        invitees.add(friend);
    }

    public void extendVip(int days) {
        long now = System.currentTimeMillis() / 1000;
        vipEnd = Math.max(vipEnd, now) + days * 86400L;
        vip = 1;
    }

    /** A pay order; one paid through Alipay or WeChat stays unpaid, since their stand-ins never pay. */
    public static class Order {
        public final String orderNo;
        public final String title;
        public final int payType;
        public final BigDecimal price;
        public int status;

        public Order(String orderNo, String title, int payType, BigDecimal price) {
            this.orderNo = orderNo;
            this.title = title;
            this.payType = payType;
            this.price = price;
        }
    }

    /** One line of a money record: a claim, a star bonus or a withdrawal. */
    public static class Record {
        public final String type;
        public final BigDecimal money;
        public final String msg;
        public final String status;
        public final long time = System.currentTimeMillis() / 1000;
        /** How a withdrawal is paid out, as the request named it (1 Alipay, 2 WeChat). */
        public String payType = "";

        public Record(String type, BigDecimal money, String msg, String status) {
            this.type = type;
            this.money = money;
            this.msg = msg;
            this.status = status;
        }
    }
}
