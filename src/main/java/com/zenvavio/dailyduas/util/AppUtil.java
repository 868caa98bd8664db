/*
 * Utility class that declares only a private logging tag constant.
 */
package com.zenvavio.dailyduas.util;

public class AppUtil {

    private static final String TAG="AppUtil";
}
