/*
 * Tests the splash screen: what it stores on each open, the remote values it reads into
 * RemoteConfig, how it fills the CommonAdsApi ad-id lists from a served JSON list or fixed ids,
 * and which screen it starts next. Most tests launch SplashActivity and then check static fields
 * the splash wrote, or the intent it started. The routing test instead sets those fields itself
 * and calls startAct repeatedly on one splash, reading each started intent in turn.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.CommonAdsApi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.RemoteConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.InformationActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.IntroActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.LanguageStartActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.MainActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.PermissionActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.SplashActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SharePrefUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Job 1: the splash, the ad-id list it fetches and where it routes. */
public class StartTest extends AppTestBase {

    /**
     * Launches the splash and waits until it has started its next activity; peeking leaves that
     * intent queued, so callers can still follow it.
     */
    private static SplashActivity openApp() throws InterruptedException {
        SplashActivity splash = launch(SplashActivity.class);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return splash;
    }

    @Test
    public void firstOpenChoosesLanguageAndLaterOpensGoByTheRules() throws Exception {
        // Cleared first so the assert below shows the splash wrote the field from remote config.
        RemoteConfig.remote_show_intro = false;
        SplashActivity splash = openApp();
        // On the first launch the stored open counter is 1.
        assertEquals(1, SharePrefUtils.getCountOpenApp(splash));
        // The remote values replace the fields: show_intro is true among the defaults.
        assertTrue(RemoteConfig.remote_show_intro);
        // Nothing serves the ad-id list here, so the fixed ids are used.
        assertEquals(Arrays.asList("YOUR_OPEN_SPLASH_AD_UNIT_ID"), CommonAdsApi.listIDAdsOpenSplash);
        assertEquals(Arrays.asList("YOUR_REWARD_WATCH_VIDEO_AD_UNIT_ID"), CommonAdsApi.reward_watch_video);
        // On the first open the splash routes to language selection.
        follow(splash, LanguageStartActivity.class);

        // A second launch reads the same stored counter, now 2, and routes to the intro instead.
        SplashActivity second = openApp();
        assertEquals(2, SharePrefUtils.getCountOpenApp(second));
        follow(second, IntroActivity.class);
    }

    @Test
    public void remoteListsAreSplitOnCommasAndTheSplashRateOnUnderscores() throws Exception {
        // Only the XML defaults are active, so these lists are those defaults as the splash parsed
        // them.
        openApp();
        assertEquals(Arrays.asList("30", "70"), RemoteConfig.remote_aoa_openSplash);
        assertEquals(Arrays.asList("1"), RemoteConfig.remote_show_language);
        assertEquals(Arrays.asList("Guide"), RemoteConfig.text_video_button);
        assertEquals(Arrays.asList("https://www.youtube.com/shorts/qVEba7fr4Bc"), RemoteConfig.show_url);
        assertEquals(10, RemoteConfig.interval_time_watch_video);
        assertTrue(RemoteConfig.banner_collap_result);
    }

    @Test
    public void servedAdIdsAreDispatchedByNameAheadOfTheFixedOnes() throws Exception {
        // Five units: two for open_splash, one each for native_history and drive_id_test, and one
        // whose name matches no placement.
        String json = "[{\"unit_id\":\"open-1\",\"unit_order\":1,\"unit_name\":\"open_splash\"},"
                + "{\"unit_id\":\"open-2\",\"unit_order\":2,\"unit_name\":\"open_splash\"},"
                + "{\"unit_id\":\"history-1\",\"unit_order\":3,\"unit_name\":\"native_history\"},"
                + "{\"unit_id\":\"drive-1\",\"unit_order\":4,\"unit_name\":\"drive_id_test\"},"
                + "{\"unit_id\":\"other\",\"unit_order\":5,\"unit_name\":\"not_a_placement\"}]";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/ads.json", exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The declared length is the UTF-8 byte count, which equals the string length here
            // because the JSON is ASCII.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            SplashActivity splash = openApp();
            // Served ids come first in unit_order, then the fixed id is appended.
            assertEquals(Arrays.asList("open-1", "open-2", "YOUR_OPEN_SPLASH_AD_UNIT_ID"), CommonAdsApi.listIDAdsOpenSplash);
            assertEquals(Arrays.asList("history-1", "YOUR_NATIVE_HISTORY_AD_UNIT_ID"), CommonAdsApi.listIDAdsNativeHistory);
            // The drive list gets no fixed entry, so only the served id appears.
            assertEquals(Arrays.asList("drive-1"), CommonAdsApi.listDriveID);
            // No served unit named inter splash, so that list keeps just its fixed id.
            assertEquals(Arrays.asList("YOUR_INTER_SPLASH_AD_UNIT_ID"), CommonAdsApi.listIDAdsInterSplash);
            // With ids, the splash goes through its banner and full-screen ad, which never show.
            follow(splash, LanguageStartActivity.class);
        } finally {
            // Stopped in finally so the port is freed even when an assert fails.
            server.stop(0);
        }
    }

    @Test
    public void routingFollowsTheOpenCountAndTheRemoteLists() {
        Application app = RuntimeEnvironment.getApplication();
        // Two earlier opens are recorded, so the launch below counts as the third.
        SharePrefUtils.increaseCountOpenApp(app);
        SharePrefUtils.increaseCountOpenApp(app);
        SplashActivity splash = launch(SplashActivity.class); // the third open
        // Takes the launch's own route off the queue so routed reads only intents started by
        // startAct.
        nextStarted(splash);

        // Each list names the open counts on which its screen shows; it includes 3, so this open
        // goes to language selection.
        RemoteConfig.remote_show_language = list("3,12");
        assertEquals(LanguageStartActivity.class, routed(splash));
        // 2 leaves out open 3, so language is skipped and the intro, still on from the defaults,
        // comes next.
        RemoteConfig.remote_show_language = list("2");
        assertEquals(IntroActivity.class, routed(splash));
        RemoteConfig.remote_show_intro = false;
        // Without the notification permission, the permission screen comes first.
        RemoteConfig.remote_show_permission = list("2");
        assertEquals(PermissionActivity.class, routed(splash));
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        RemoteConfig.show_infor = list("3");
        // With the permission granted, the permission screen follows only its list, which leaves
        // out 3, so the information screen (listing 3) is chosen.
        assertEquals(InformationActivity.class, routed(splash));
        RemoteConfig.remote_show_permission = list("3");
        // Listing 3 puts the permission screen ahead of information again, even with the
        // permission granted.
        assertEquals(PermissionActivity.class, routed(splash));
        RemoteConfig.remote_show_permission = list("2");
        RemoteConfig.show_infor = list("2");
        // No list names open 3, so routing falls through to the main screen.
        assertEquals(MainActivity.class, routed(splash));
    }

    /**
     * Reruns the splash's routing and turns the started intent's component name back into a class
     * for comparison; an unknown name fails the test.
     */
    private static Class<?> routed(SplashActivity splash) {
        splash.startAct();
        Intent intent = nextStarted(splash);
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
