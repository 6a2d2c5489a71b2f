/*
 * Robolectric tests of start-up and the small utilities: the manifest's application becomes
 * BaseApplication.getInstance, IdUtils resolves view ids by name in the context's package,
 * StringUtils and UrlUtils classify strings, and UrlBuilder appends the scode only for a uid or a
 * bean with a non-empty id.
 */
package com.ralnevio.tongchenglexiang.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import com.ralnevio.tongchenglexiang.base.BaseActivity;
import com.ralnevio.tongchenglexiang.base.BaseApplication;
import com.ralnevio.tongchenglexiang.data.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void appStartsFromTheManifest() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertSame(activity.getApplication(), BaseApplication.getInstance());
    }

    @Test
    public void getViewIdLooksUpIdsOfTheContextsPackage() {
        BaseApplication app = BaseApplication.getInstance();
        assertEquals(0, IdUtils.getViewId(app, "no_such_id"));
        // Reporting "android" as the package makes the lookup find framework ids, which shows the
        // package comes from the context.
        ContextWrapper framework = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "android";
            }
        };
        assertEquals(android.R.id.content, IdUtils.getViewId(framework, "content"));
    }

    @Test
    public void isEmptyOnlyForNullOrZeroLength() {
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(""));
        // A single space is not empty: nothing is trimmed.
        assertFalse(StringUtils.isEmpty(" "));
    }

    @Test
    public void containsHttpFindsEitherScheme() {
        assertTrue(UrlUtils.containsHttp("see http://a.example"));
        assertTrue(UrlUtils.containsHttp("https://a.example"));
        assertFalse(UrlUtils.containsHttp("ftp://a.example"));
    }

    @Test
    public void pageUrlsCarryTheScodeOnlyWithAUid() {
        // The base is the default web app address that CommonRequestHelper also falls back to.
        String page = "http://www.webapp.example/wweb_8/1yuan_products_detail.php?accid=42&pid=7&tid=9";
        // An empty uid adds no scode.
        assertEquals(page, UrlBuilder.getProductDetailUrl("7", "9", ""));
        // "u1" in URL-safe Base64 without its padding.
        assertEquals(page + "&scode=dTE", UrlBuilder.getProductDetailUrl("7", "9", "u1"));
        // A null uid gives an empty URL, not a bare page.
        assertEquals("", UrlBuilder.getMyLuckMoneysUrl(null));
    }

    @Test
    public void appendScodeNeedsABeanWithAnId() {
        LoginBean bean = new LoginBean();
        bean.id = "";
        String dest = "http://a.example/?x=1";
        // Both null and a bean with an empty id leave the URL unchanged.
        for (LoginBean none : new LoginBean[]{null, bean}) {
            assertEquals(dest, UrlBuilder.appendScode(dest, none));
            assertEquals(dest, UrlBuilder.appendScodeWithBean(dest, none));
        }
        bean.id = "u1";
        assertEquals(dest + "&scode=dTE", UrlBuilder.appendScode(dest, bean));
        assertEquals(dest + "&scode=dTE", UrlBuilder.appendScodeWithBean(dest, bean));
    }
}
