/*
 * Covers GuideActivity, the back-press dialogs of MainActivity and the push service. The guide
 * checks advance the main looper by set amounts to reach the timed reward dialog. The network is
 * cut through the shadow ConnectivityManager to reach the offline layout. On back press, the
 * stored open count and the rated flag choose between the quit dialog and the rating dialog.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.RemoteConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.GuideActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.MainActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SharePrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 15 to 17: the guide video, leaving the app, and push messages. */
public class MainScreenTest extends AppTestBase {

    @Test
    public void guideShowsTheVideoThenOffersTheReward() {
        GuideActivity guide = launch(GuideActivity.class);
        assertEquals("Guide", guide.binding.textVideoButton.getText().toString());
        // The web view loads the first entry of the remote show_url list.
        assertEquals(RemoteConfig.show_url.get(0), shadowOf(guide.binding.webView).getLastLoadedUrl());
        // The reward dialog appears after 9 seconds of looper time and by 10.1 seconds: there is
        // none at 9000 ms and one after 1100 ms more.
        idle(9000);
        assertNull(ShadowDialog.getLatestDialog());
        idle(1100);
        Dialog reward = ShadowDialog.getLatestDialog();
        // No ad can load here, so Watch shows the failure toast and the guide stays open.
        reward.findViewById(R.id.tvWatch).performClick();
        assertEquals(guide.getString(R.string.ads_loading_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(guide.isFinishing());

        // A second guide is waited out in one 10100 ms step, and Cancel on its reward dialog
        // closes it.
        GuideActivity second = launch(GuideActivity.class);
        idle(10100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(second.isFinishing());

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the guide start in its no-internet layout, whose back button
        // still closes the screen.
        shadowOf(manager).setActiveNetworkInfo(null);
        GuideActivity offline = launch(GuideActivity.class);
        assertEquals(View.VISIBLE, offline.binding.llNoInternet.getVisibility());
        offline.binding.ivBack.performClick();
        assertTrue(offline.isFinishing());
    }

    @Test
    public void backOnMainAsksToQuit() {
        MainActivity main = launch(MainActivity.class);
        main.getOnBackPressedDispatcher().onBackPressed();
        // The first back press opens the quit dialog. Cancel dismisses it without finishing, and a
        // second back press followed by Quit does finish.
        Dialog quit = ShadowDialog.getLatestDialog();
        quit.findViewById(R.id.tvCancel).performClick();
        assertFalse(quit.isShowing());
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvQuit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnTheSecondOpenAsksForARatingUntilRated() {
        // Two increments make this the second open, when back shows the rating dialog instead of
        // the quit dialog.
        SharePrefUtils.increaseCountOpenApp(RuntimeEnvironment.getApplication());
        SharePrefUtils.increaseCountOpenApp(RuntimeEnvironment.getApplication());
        MainActivity main = launch(MainActivity.class);
        main.getOnBackPressedDispatcher().onBackPressed();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rtb));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNotNow).performClick();
        assertTrue(main.isFinishing());

        // Once the app is marked rated, the same open count falls back to the quit dialog.
        SharePrefUtils.forceRated(main);
        MainActivity rated = launch(MainActivity.class);
        rated.getOnBackPressedDispatcher().onBackPressed();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvQuit));
    }

    @Test
    public void pushServiceTakesATokenAndAMessage() {
        // There are no assertions: the check is that a new token and a data-only message are
        // handled without throwing.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("token");
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("title", "Hello").build());
    }
}
