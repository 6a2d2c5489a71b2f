package com.ralnevio.tongchenglexiang.utils;

public class StringUtils {
/**
 * 判断是否为null或空字符串
 *
 * @param str
 * @return
 */
public static boolean isEmpty(String str){
	// Only null or zero length counts as empty; a string of spaces does not.
	return str == null||str.length() == 0;
}
}
