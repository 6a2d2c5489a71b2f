package com.ralnevio.tongchenglexiang.config;

/**
 * 积分配置
 */
public class ScoreConfig {
    /**
     * 积分的名称
     */
    public static String scoreName = "积分";
}
