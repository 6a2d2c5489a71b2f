/*
 * Wraps the About settings, fixed at construction and read through getAbout.
 */
package com.ralnevio.tongchenglexiang.config;

/**
 * 应用配置
 */
public class AppConfig {
    private final About about;

    public AppConfig(About about) {
        this.about = about;
    }

    public About getAbout() {
        return about;
    }
}
