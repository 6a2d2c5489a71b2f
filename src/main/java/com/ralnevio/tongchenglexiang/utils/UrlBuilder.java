/*
 * Builds the web page addresses the app opens for products, lucky-money records, news, listings,
 * shops, forum posts and directory entries, all on one fixed host with the same accid parameter.
 * Every builder keeps one rule: an empty or null uid gives the plain address, and otherwise a
 * scode from ScodeUtils.getScode(uid) is added as an extra query parameter. The two append methods
 * apply that rule to an address the caller already has, taking the uid from a LoginBean.
 */
package com.ralnevio.tongchenglexiang.utils;

import com.ralnevio.tongchenglexiang.data.LoginBean;

/**
 * URL构建者
 */
public class UrlBuilder {

    /**
     * 构造获取商品详情页面的url
     *
     * @param pid 商品ID
     * @param tid 期数ID
     * @return
     */
    public static String getProductDetailUrl(String pid, String tid, String uid) {
        String url = null;
        // A logged-out user, with a null or empty uid, gets the page without scode. Example: pid
        // 12, tid 3 and an empty uid give a query ending pid=12&tid=3. String.format writes a null
        // pid or tid as the text null.
        if (StringUtils.isEmpty(uid)) {
            url = String.format("http://www.webapp.example/wweb_8/1yuan_products_detail.php?accid=42&pid=%1$s&tid=%2$s", pid, tid);
        } else {
            // scode is joined after formatting, so a % inside it is never read as a format
            // directive.
            url = String.format("http://www.webapp.example/wweb_8/1yuan_products_detail.php?accid=42&pid=%1$s&tid=%2$s", pid, tid) +
                    "&scode=" + ScodeUtils.getScode(uid);
        }

        return url;
    }

    /**
     * 生成我的运气币列表的网页url
     *
     * @param uid
     * @return
     */
    public static String getMyLuckMoneysUrl(String uid) {
        // An empty uid gives an empty string here, not a public page, because the uid is part of
        // this page's query. Callers must check for empty before loading it.
        if (StringUtils.isEmpty(uid)) {
            return "";
        }
        String myLuckMoneysUrl = String.format("http://www.webapp.example/wweb_8/myluck_moneys.php?accid=42&uid=%s", uid) + "&scode=" + ScodeUtils.getScode(uid);
        return myLuckMoneysUrl;
    }

    public static String getLuckMoneysDetailUrl(String id, String uid) {
        String url;
        // Each id-and-uid builder from here on repeats this branch, with only the page path
        // changed. The id goes into the query, and scode is added only for a logged-in uid.
        if (StringUtils.isEmpty(uid)) {
            url = String.format("http://www.webapp.example/wweb_8/luck_moneys_detail.php?accid=42&id=%s", id);
        } else {
            url = String.format("http://www.webapp.example/wweb_8/luck_moneys_detail.php?accid=42&id=%s", id) + "&scode=" + ScodeUtils.getScode(uid);
        }
        return url;
    }

    /**
     * 生成产品图文详情webview的网址
     *
     * @param id
     * @param uid
     * @return
     */
    public static String getProductUrl(String id, String uid) {
        String url;
        if (StringUtils.isEmpty(uid)) {
            url = String.format("http://www.webapp.example/wweb_8/product.php?accid=42&id=%s", id);
        } else {
            url = String.format("http://www.webapp.example/wweb_8/product.php?accid=42&id=%s", id) + "&scode=" + ScodeUtils.getScode(uid);
        }
        return url;
    }

    /**
     * 获取新闻详情webview的网址
     *
     * @param id
     * @param uid
     */
    public static String getNewsUrl(String id, String uid) {
        String url;
        if (StringUtils.isEmpty(uid)) {
            url = String.format("http://www.webapp.example/wweb_8/news.php?accid=42&id=%s", id);
        } else {
            url = String.format("http://www.webapp.example/wweb_8/news.php?accid=42&id=%s", id) + "&scode=" + ScodeUtils.getScode(uid);
        }

        return url;
    }

    /**
     * 获取二手物品webview的网址
     *
     * @param id
     * @param uid
     * @return
     */
    public static String getUsedItemUrl(String id, String uid) {
        String url;
        if (StringUtils.isEmpty(uid)) {
            url = String.format("http://www.webapp.example/wweb_8/useditem.php?accid=42&id=%s", id);
        } else {
            url = String.format("http://www.webapp.example/wweb_8/useditem.php?accid=42&id=%s", id) + "&scode=" + ScodeUtils.getScode(uid);
        }

        return url;
    }

    /**
     * 获取房产webview的网址
     *
     * @param id
     * @param uid
     * @return
     */
    public static String getHouseUrl(String id, String uid) {
        String url;
        if (StringUtils.isEmpty(uid)) {
            url = String.format("http://www.webapp.example/wweb_8/house.php?accid=42&id=%s", id);
        } else {
            url = String.format("http://www.webapp.example/wweb_8/house.php?accid=42&id=%s", id) + "&scode=" + ScodeUtils.getScode(uid);
        }

        return url;
    }

    /**
     * 获取论坛详情webview的网址地址
     *
     * @param id
     * @param uid
     * @return
     */
    public static String getBbsDetailUrl(String id, String uid) {
        String url;
        if (StringUtils.isEmpty(uid)) {
            url = String.format("http://www.webapp.example/wweb_8/bbs_detail.php?accid=42&id=%s", id);
        } else {
            url = String.format("http://www.webapp.example/wweb_8/bbs_detail.php?accid=42&id=%s", id) + "&scode=" + ScodeUtils.getScode(uid);
        }

        return url;
    }

    /**
     * 获取商家webview的网页地址
     *
     * @param id
     * @param uid
     * @return
     */
    public static String getShopUrl(String id, String uid) {
        String url;
        if (StringUtils.isEmpty(uid)) {
            url = String.format("http://www.webapp.example/wweb_8/shop.php?accid=42&id=%s", id);
        } else {
            url = String.format("http://www.webapp.example/wweb_8/shop.php?accid=42&id=%s", id) + "&scode=" + ScodeUtils.getScode(uid);
        }

        return url;
    }

    /**
     * 获取外卖商家webview的网页地址
     *
     * @param id
     * @param uid
     * @return
     */
    public static String getOutShopUrl(String id, String uid) {
        String url;
        if (StringUtils.isEmpty(uid)) {
            url = String.format("http://www.webapp.example/wweb_8/outshop.php?accid=42&id=%s", id);
        } else {
            url = String.format("http://www.webapp.example/wweb_8/outshop.php?accid=42&id=%s", id) + "&scode=" + ScodeUtils.getScode(uid);
        }

        return url;
    }

    /**
     * 获取商品评论页面webview的网页地址
     *
     * @param id  商品ID
     * @param uid
     * @return
     */
    public static String getProductCommentUrl(String id, String uid) {
        String url;
        if (StringUtils.isEmpty(uid)) {
            // id is the product id. The page path matches the product detail page, but the query
            // carries only the id, with no period id.
            url = String.format("http://www.webapp.example/wweb_8/1yuan_products_comment.php?accid=42&id=%s", id);
        } else {
            url = String.format("http://www.webapp.example/wweb_8/1yuan_products_comment.php?accid=42&id=%s", id) + "&scode=" + ScodeUtils.getScode(uid);
        }

        return url;
    }

    /**
     * 获取黄页详情webview的网页地址
     *
     * @param id
     * @param uid
     * @return
     */
    public static String getYellowUrl(String id, String uid) {
        String url;
        if (StringUtils.isEmpty(uid)) {
            url = String.format("http://www.webapp.example/wweb_8/yellow.php?accid=42&id=%s", id);
        } else {
            url = String.format("http://www.webapp.example/wweb_8/yellow.php?accid=42&id=%s", id) + "&scode=" + ScodeUtils.getScode(uid);
        }

        return url;
    }


    /**
     * 在url后面拼接上scode码
     *
     * @param dest
     * @return
     */
    public static String appendScode(String dest, LoginBean loginBean) {
        // dest must already contain a query string, because scode is joined with & rather than ?.
        // A null bean, or a bean with an empty id, returns dest unchanged.
        if (loginBean != null && !StringUtils.isEmpty(loginBean.id))
            return dest + "&scode=" + ScodeUtils.getScode(loginBean.id);
        return dest;
    }

    /**
     * 给url追加scode参数
     * @param url
     * @param loginBean
     * @return
     */
    public static String appendScodeWithBean(String url, LoginBean loginBean){
        // Gives the same result as appendScode. The url comes back as given when there is no
        // logged-in id.
        if(loginBean != null && !StringUtils.isEmpty(loginBean.id)){
            url += "&scode="+ ScodeUtils.getScode(loginBean.id);
        }
        return url;
    }
}
