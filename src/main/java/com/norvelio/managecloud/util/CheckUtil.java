package com.norvelio.managecloud.util;

/**
 * Format checks of what users type.
 */
public class CheckUtil {
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * 手机号码: 11 digits starting 13-19.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 18-digit 身份证号码 whose last character (digit or X) matches the checksum of the first 17.
     */
    public static boolean isIDCard(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }

    /**
     * 公司电话: a landline with its area code (e.g. 010-12345678, 0755-1234567, dash optional)
     * or a mobile number.
     */
    public static boolean isCompanyPhone(String phone) {
        return phone != null && (phone.matches("0\\d{2,3}-?\\d{7,8}") || isMobile(phone));
    }
}
