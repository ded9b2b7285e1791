package us.zoom.androidlib.util;

public class StringUtil {

    public static boolean isEmptyOrNull(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Null and the empty string count as the same.
     */
    public static boolean isSameString(String str1, String str2) {
        if (isEmptyOrNull(str1)) {
            return isEmptyOrNull(str2);
        }
        return str1.equals(str2);
    }

    /**
     * Groups a meeting number in threes from the left, with a last group of four for ten or more
     * digits: 123 456 7890.
     */
    public static String formatConfNumber(long confNumber) {
        String digits = String.valueOf(confNumber);
        if (digits.length() < 7) {
            return digits;
        }
        int lastGroup = digits.length() >= 10 ? 4 : 3;
        StringBuilder sb = new StringBuilder();
        int head = digits.length() - lastGroup;
        for (int i = 0; i < head; i++) {
            if (i > 0 && i % 3 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.append(' ').append(digits.substring(head)).toString();
    }
}
