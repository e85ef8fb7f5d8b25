// Stand-in for the Zendesk SDK utilities (com.zendesk.util), written for this project.
package com.zendesk.util;

/** String helpers. */
public final class StringUtils {

    private StringUtils() {
    }

    /** The string with its first character in upper case; null and "" come back unchanged. */
    public static String capitalize(String str) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }
}
