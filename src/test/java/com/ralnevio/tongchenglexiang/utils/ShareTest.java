/*
 * End-to-end Robolectric tests of ShareHelper: OnekeyShare here completes each share on the main
 * looper, the app then reports it to a local ShareReportServer, and the toast shown for the reply
 * is checked. The server starts once per class on a free port; each test points webapp.url at it
 * and picks the platform before building a fresh activity. The report runs on a background thread
 * and its reply comes back through the main looper, so awaitToast has to pump that looper until a
 * toast appears.
 */
package com.ralnevio.tongchenglexiang.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ralnevio.tongchenglexiang.R;
import com.ralnevio.tongchenglexiang.base.BaseActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import webapp.ShareReportServer;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private static final String REWARD = "分享成功,获得10积分,获得5经验";
    /**
     * Shared by all tests, so its record of reported items lasts across them; each test uses its
     * own item ids so that a first report still earns the reward.
     */
    private static HttpServer server;
    private BaseActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ShareReportServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void setUp() {
        // Reset before every test because refusedAndUnreachableReportsToastTheirReason points it
        // at an unreachable port.
        System.setProperty("webapp.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        OnekeyShare.platformName = "Wechat";
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /** Runs the main looper until a toast shows, or for 5 seconds, and takes the one toast shown. */
    private static String awaitToast() throws InterruptedException {
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        String text = ShadowToast.getTextOfLatestToast();
        // Each share must toast exactly once; reset clears it so the next wait starts empty.
        assertEquals(1, ShadowToast.shownToastCount());
        ShadowToast.reset();
        return text;
    }

    private void shareLink(String itemId) {
        ShareHelper.getInstance().shareWithUrl(activity, "标题", "描述", "", 1, itemId, "extra", "http://www.webapp.example/a");
    }

    @Test
    public void sharingALinkRewardsItsFirstReportAndSharesTheLogo() throws Exception {
        shareLink("link");
        // A link share carries the logo image from the string resource.
        assertEquals(activity.getString(R.string.logo_image_url), OnekeyShare.shown.imageUrl);
        assertEquals(REWARD, awaitToast());
        shareLink("link");
        // A second report of the same type and id earns nothing, so only the bare success text
        // shows.
        assertEquals("分享成功", awaitToast());
    }

    @Test
    public void sharingImagesSharesTheFirstOrTheLogo() throws Exception {
        ShareHelper.getInstance().shareWithImages(activity, "标题", "描述", List.of("http://a.example/1.png", "http://a.example/2.png"), 2, "images", null, "http://www.webapp.example/b");
        assertEquals("http://a.example/1.png", OnekeyShare.shown.imageUrl);
        assertEquals(REWARD, awaitToast());
        // With a null image list the logo is shared instead.
        ShareHelper.getInstance().shareWithImages(activity, "标题", "描述", null, 2, "images", null, "http://www.webapp.example/b");
        assertEquals(activity.getString(R.string.logo_image_url), OnekeyShare.shown.imageUrl);
        assertEquals("分享成功", awaitToast());
    }

    @Test
    public void wechatFavoriteReportsNothing() throws Exception {
        OnekeyShare.platformName = "WechatFavorite";
        shareLink("favorite");
        // Runs the favorite share's completion; no report is sent, so the same item reported right
        // after through Wechat still earns the reward.
        shadowOf(Looper.getMainLooper()).idle();
        OnekeyShare.platformName = "Wechat";
        shareLink("favorite");
        assertEquals(REWARD, awaitToast());
        // Gives any late toast from the favorite share time to arrive; none may.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void refusedAndUnreachableReportsToastTheirReason() throws Exception {
        // An empty id is refused by the server and its msg is toasted as is.
        shareLink("");
        assertEquals("缺少分享内容的ID", awaitToast());
        // Port 1 on loopback normally refuses connections, so get fails with an IOException and
        // the -1 reason is toasted.
        System.setProperty("webapp.url", "http://127.0.0.1:1/");
        shareLink("unreachable");
        assertTrue(awaitToast().startsWith("网络连接失败"));
    }

    @Test
    public void cancelAndErrorToast() {
        ShareHelper helper = ShareHelper.getInstance();
        Platform platform = new Platform("Wechat");
        // Cancel and error toast without any report, so the latest toast is read at once with no
        // looper pumping.
        for (PlatformActionListener listener : new PlatformActionListener[]{
                new ShareResultListener(helper, activity, "1", 1, null), new ShareResultListenerImages(helper, activity, "1", 1, null)}) {
            listener.onCancel(platform, 0);
            assertEquals("取消分享！", ShadowToast.getTextOfLatestToast());
            listener.onError(platform, 0, new Exception());
            assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        }
    }
}
