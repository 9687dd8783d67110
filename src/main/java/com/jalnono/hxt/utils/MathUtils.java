/*
 * Does decimal division and subtraction through BigDecimal.valueOf, which starts from each
 * double's shortest text form, so sub(0.3, 0.1) gives 0.2.
 */
package com.jalnono.hxt.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtils {

    public static double divide(double v1, double v2, int scale) {
        // Rounds half up to scale places, e.g. divide(2, 3, 2) gives 0.67. A v2 of 0 throws
        // ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }
}
