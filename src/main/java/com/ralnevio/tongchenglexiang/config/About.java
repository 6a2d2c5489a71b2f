/*
 * Holds the logo image URL, fixed at construction; BaseApplication fills it from a string
 * resource.
 */
package com.ralnevio.tongchenglexiang.config;

/**
 * 关于应用的配置
 */
public class About {
    private final String logoImageUrl;

    public About(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }
}
