/*
 * Page of product rows plus an int more flag; each ListBean row keeps title, price and coupon as
 * strings and sales as an int.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class TaoBaoHomeBean {

    private int more;
    private List<ListBean> list;

    public int getMore() {
        return more;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String price;
        private String coupon;
        /**
         * The only numeric field in a row; it reads 0 when unset, while the string fields read
         * null.
         */
        private int sales;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getCoupon() {
            return coupon;
        }

        public int getSales() {
            return sales;
        }
    }
}
