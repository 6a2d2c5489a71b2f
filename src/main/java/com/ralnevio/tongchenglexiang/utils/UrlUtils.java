/*
 * Checks whether a string contains an http or https scheme marker anywhere in it.
 */
package com.ralnevio.tongchenglexiang.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 网址工具类
 */
public class UrlUtils {

    /**
     * 判断url中是否含有http://或https://
     *
     * @param url
     * @return
     */
    public static boolean containsHttp(String url) {
        Pattern p = Pattern.compile("http://");
        Pattern p2 = Pattern.compile("https://");

        Matcher m = p.matcher(url);
        Matcher m2 = p2.matcher(url);
        return m.find() || m2.find();
    }
}
