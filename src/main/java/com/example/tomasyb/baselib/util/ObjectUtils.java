/*
 * Null-or-empty checks for text, collections and maps; any other non-null object counts as
 * non-empty.
 */
package com.example.tomasyb.baselib.util;

import java.util.Collection;
import java.util.Map;

public class ObjectUtils {

    /**
     * Null, empty text, an empty collection or an empty map.
     */
    public static boolean isEmpty(Object obj) {
        // && binds tighter than ||, so each type test guards its own cast.
        return obj == null
                || obj instanceof CharSequence && ((CharSequence) obj).length() == 0
                || obj instanceof Collection && ((Collection<?>) obj).isEmpty()
                || obj instanceof Map && ((Map<?, ?>) obj).isEmpty();
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
