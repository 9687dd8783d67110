package com.jalnono.hxt.utils;

import java.math.BigDecimal;

public class BigDecimalUtils {

    /**
     * True when the first amount is greater than or equal to the second; false for text that is
     * no number.
     */
    public static boolean compare(String first, String second) {
        try {
            return new BigDecimal(first.trim()).compareTo(new BigDecimal(second.trim())) >= 0;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }
}
