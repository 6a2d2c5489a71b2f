/*
 * Turns a uid into the scode that UrlBuilder appends to page URLs, e.g. "u1" gives "dTE"; a null
 * uid throws.
 */
package com.ralnevio.tongchenglexiang.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class ScodeUtils {
    /**
     * 生成用户的scode码：uid的UTF-8字节，URL安全的Base64，无填充无换行
     */
    public static String getScode(String uid) {
        return Base64.encodeToString(uid.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
