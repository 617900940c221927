/*
 * Turns numbers into display text. formatNumber and formatFloorNumber write values of 10000 or
 * more in units of 10000 with a "w" suffix and at most two decimals; the first rounds half-even,
 * the second rounds down. formatPrice truncates to two decimals with BigDecimal and drops trailing
 * zeros. The float and int overloads convert through String.valueOf, so a float keeps its short
 * decimal form: 0.1f becomes 0.1, not 0.10000000149.
 */
package com.module.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class StringUtils {
    /**
     * 转换w
     * 两位小数 不带有千元分割符
     */
    public static String formatNumber(float name) {
        return formatNumber(Double.parseDouble(String.valueOf(name)));
    }

    /**
     * 转换w
     */
    public static String formatNumber(int name) {
        return formatNumber(Double.parseDouble(String.valueOf(name)));
    }

    /**
     * 转换w
     * <p>
     * 两位小数 不带有千元分割符
     */
    public static String formatNumber(double name) {
        // Uses the default HALF_EVEN rounding, no grouping and the default locale's decimal
        // separator. 123456 gives 12.3456, shown as "12.35w". 9999.999 stays below the threshold
        // but still prints "10000".
        DecimalFormat df = new DecimalFormat("#.##");
        if (name >= 10000) {
            return df.format((double)name / 10000) + "w";
        }
        return df.format(name);
    }

    /**
     * 转换w
     * <p>
     * 两位小数 不带有千元分割符
     */
    public static String formatFloorNumber(float name) {
        return formatFloorNumber(Double.parseDouble(String.valueOf(name)));
    }

    /**
     * 转换w
     */
    public static String formatFloorNumber(int name) {
        return formatFloorNumber(Double.parseDouble(String.valueOf(name)));
    }

    /**
     * 转换w
     * <p>
     * 两位小数 不带有千元分割符
     */
    public static String formatFloorNumber(double name) {
        DecimalFormat df = new DecimalFormat("#.##");
        // FLOOR rounds toward negative infinity: 123456 gives "12.34w" and 9999.999 gives
        // "9999.99".
        df.setRoundingMode(RoundingMode.FLOOR);
        if (name >= 10000) {
            return df.format((double)name / 10000) + "w";
        }
        return df.format(name);
    }

    /**
     * 格式化价格
     * <p>
     * 最多保留两位小数（多余位舍去），去掉末尾的0
     */
    public static String formatPrice(double price) {
        // Going through the decimal string avoids the exact binary expansion that new
        // BigDecimal(double) would keep, which would be 0.1000000000000000055... for 0.1.
        return formatPrice(new BigDecimal(String.valueOf(price)));
    }

    /**
     * 格式化价格
     * <p>
     * 最多保留两位小数（多余位舍去），去掉末尾的0
     */
    public static String formatPrice(float price) {
        return formatPrice(new BigDecimal(String.valueOf(price)));
    }
    /**
     * 格式化价格
     * <p>
     * 最多保留两位小数（多余位舍去），去掉末尾的0
     */
    public static String formatPrice(String price) {
        // Text that isn't a decimal number makes the BigDecimal constructor throw
        // NumberFormatException.
        return formatPrice(new BigDecimal(price));
    }

    /**
     * 格式化价格
     * <p>
     * 最多保留两位小数（多余位舍去），去掉末尾的0
     */
    public static String formatPrice(BigDecimal price) {
        // ROUND_DOWN truncates toward zero: 19.999 gives "19.99" and -1.239 gives "-1.23".
        // toPlainString avoids the exponent form stripTrailingZeros can produce, so 100 prints as
        // "100", not "1E+2".
        return price.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }
}
