/*
 * Carries only the logged-in user's id, as a public mutable field.
 */
package com.ralnevio.tongchenglexiang.data;

/**
 * 登录的用户
 */
public class LoginBean {
    public String id;
}
