/*
 * Walks the first-run screens one by one: language start, the three-slide intro, the notification
 * permission page and the information form. Each is checked for what it stores and which activity
 * it starts next. The stored open count, raised by openCount, and the static RemoteConfig fields
 * decide the routing, so each test sets them before launching. The form checks trace two flippers:
 * one holds the pages, the other the button, which shows child 0 before an answer, 1 once an
 * answer is picked and 2 after it is confirmed. The last test changes the remote lists between
 * launches to cover later opens.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.RemoteConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.InformationActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.IntroActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.LanguageStartActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.MainActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.PermissionActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.fragment.FragmentBmi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SharePrefUtils;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SystemUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 to 5: the first-run screens, in the order the first open takes them. */
public class OnboardingTest extends AppTestBase {

    /**
     * Each call adds one to the stored open count; one call stands for the first open, two for a
     * later one.
     */
    private static void openCount(int count) {
        for (int i = 0; i < count; i++) {
            SharePrefUtils.increaseCountOpenApp(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void languageStartMarksTheTappedLanguageAndDoneSavesIt() throws InterruptedException {
        openCount(1);
        LanguageStartActivity screen = launch(LanguageStartActivity.class);
        assertAdsHideOnTheUiThread(screen.binding.nativeLang, screen::loadAds);
        // Done before any row is tapped shows a toast and starts nothing.
        screen.binding.ivDone.performClick();
        assertEquals(screen.getString(R.string.please_choose_your_language), ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted(screen));

        // Tapping a row applies its locale at once and stores its display name. Done then writes
        // the language code as the preferred language and moves to the intro.
        row(screen.binding.rcvLangStart, 2).performClick(); // Español
        assertEquals("es", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Español", SharePrefUtils.getString("name_lang", ""));
        screen.binding.ivDone.performClick();
        assertEquals("es", SystemUtil.getPreLanguage(screen));
        follow(screen, IntroActivity.class);
    }

    @Test
    public void introShowsThreeSlidesAndStartGoesOn() throws Exception {
        openCount(1);
        IntroActivity intro = launch(IntroActivity.class);
        // The intro pager holds three pages and opens on the first title.
        assertEquals(3, intro.binding.viewPager2.getAdapter().getItemCount());
        assertEquals(intro.getString(R.string.titleIntro1), intro.binding.tvTitle.getText().toString());
        settle(); // lets the ad check finish, after which pages redraw their texts
        // Two Next taps move from page 0 to page 2, the last one. There the third indicator takes
        // the ic_intro_s drawable and the Start button shows.
        intro.binding.btnNext.performClick();
        intro.binding.btnNext.performClick();
        assertEquals(2, intro.binding.viewPager2.getCurrentItem());
        assertEquals(intro.getString(R.string.titleIntro3), intro.binding.tvTitle.getText().toString());
        assertEquals(R.drawable.ic_intro_s, shadowOf(((ImageView) intro.findViewById(R.id.cricle_3)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, intro.binding.btnStart.getVisibility());
        intro.binding.btnStart.performClick();
        follow(intro, PermissionActivity.class);
    }

    @Test
    public void permissionSwitchAsksAndShowsTheAnswer() {
        openCount(1);
        PermissionActivity screen = launch(PermissionActivity.class);
        assertEquals(R.drawable.ic_sw_off, shadowOf(screen.binding.ivSwPer1.getDrawable()).getCreatedFromResId());
        screen.binding.ivSwPer1.performClick();
        // The switch starts off, and tapping it requests POST_NOTIFICATIONS. The test grants the
        // permission on the shadow application and then calls onRequestPermissionsResult itself
        // with a granted result, after which the switch shows on.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        screen.onRequestPermissionsResult(127, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(R.drawable.ic_sw_on, shadowOf(screen.binding.ivSwPer1.getDrawable()).getCreatedFromResId());
        // With one open and the default remote settings, Continue leads to the information form.
        screen.binding.tvContinue.performClick();
        follow(screen, InformationActivity.class);
    }

    @Test
    public void onboardingFormStoresTheAnswersAndFillsTheBmiForm() {
        InformationActivity form = launch(InformationActivity.class);
        // Each page needs an answer and then two taps of the flipper button: the first confirms,
        // the second moves on. Here male, age 30, weight 70 and height 175 are given. The final
        // pair of taps stores the answers, with from_in4 set and age 30.
        form.binding.in401.mcvMale.performClick();
        form.binding.viewFlipperButton.performClick();
        form.binding.viewFlipperButton.performClick();
        form.binding.in402.numberAge.setValue(30);
        form.binding.viewFlipperButton.performClick();
        form.binding.viewFlipperButton.performClick();
        type(form.binding.in403.etWeight, "70");
        type(form.binding.in403.etHeight, "175");
        form.binding.viewFlipperButton.performClick();
        form.binding.viewFlipperButton.performClick();
        assertTrue(SharePrefUtils.getBoolean("from_in4", false));
        assertEquals(30, SharePrefUtils.getInt("age", 0));

        // Main's BMI tab is prefilled from the stored answers; the chosen gender card gets a
        // stroke of 2 and the other 0.
        MainActivity main = follow(form, MainActivity.class);
        FragmentBmi bmi = fragment(main, FragmentBmi.class);
        assertEquals("70", bmi.binding.etWeight.getText().toString());
        assertEquals("175", bmi.binding.etHeight.getText().toString());
        assertEquals(30, bmi.binding.numberAge.getValue());
        assertEquals(2, bmi.binding.mcvMale.getStrokeWidth());
        assertEquals(0, bmi.binding.mcvFemale.getStrokeWidth());
    }

    @Test
    public void eachFormPageNeedsAConfirmingTapBeforeItMovesOn() {
        InformationActivity form = launch(InformationActivity.class);
        // No choice yet: the button does nothing.
        form.binding.viewFlipperButton.performClick();
        assertEquals(0, form.binding.viewFlipperIn4.getDisplayedChild());
        // Picking female moves the button to child 1, and the confirming tap moves it to 2.
        form.binding.in401.mcvFemale.performClick();
        assertEquals(1, form.binding.viewFlipperButton.getDisplayedChild());
        form.binding.viewFlipperButton.performClick();
        assertEquals(2, form.binding.viewFlipperButton.getDisplayedChild());
        // Changing the confirmed gender asks for a new confirmation instead of moving on.
        form.binding.in401.mcvMale.performClick();
        // After switching to male, the next tap stays on page 0. Two more taps, a confirmation and
        // a move, reach page 1, and page 1 needs no input here, so two taps reach page 2.
        form.binding.viewFlipperButton.performClick();
        assertEquals(0, form.binding.viewFlipperIn4.getDisplayedChild());
        form.binding.viewFlipperButton.performClick();
        form.binding.viewFlipperButton.performClick();
        assertEquals(1, form.binding.viewFlipperIn4.getDisplayedChild());
        form.binding.viewFlipperButton.performClick();
        form.binding.viewFlipperButton.performClick();
        assertEquals(2, form.binding.viewFlipperIn4.getDisplayedChild());
        // The last page stays disabled until weight and the height of the chosen unit are in.
        assertEquals(0, form.binding.viewFlipperButton.getDisplayedChild());
        // Switching to pounds through tvIbs makes height take feet and inches. The button stays at
        // child 0 until the inch field is filled as well.
        form.binding.in403.tvIbs.performClick();
        type(form.binding.in403.etWeight, "154");
        type(form.binding.in403.etHeightFt, "5");
        assertEquals(0, form.binding.viewFlipperButton.getDisplayedChild());
        type(form.binding.in403.etHeightInch, "9");
        form.binding.viewFlipperButton.performClick();
        form.binding.viewFlipperButton.performClick();
        // The stored keys record the unit as IBS with isMetric false, the inch value, and the
        // final gender, male, as 1.
        assertEquals("IBS", SharePrefUtils.getString("weight_key", ""));
        assertFalse(SharePrefUtils.getBoolean("isMetric", true));
        assertEquals("9", SharePrefUtils.getString("height_value_inch", ""));
        assertEquals(1, SharePrefUtils.getInt("mGender", 0));
    }

    @Test
    public void laterOpensRouteByTheRemoteListsFromLanguageIntroAndPermission() {
        // Two opens make this a later open. The remote settings skip the intro, and show_infor
        // holds 2, the current open count.
        openCount(2);
        RemoteConfig.remote_show_intro = false;
        RemoteConfig.remote_show_permission = list("5");
        RemoteConfig.show_infor = list("2");
        // Without the notification permission both language start and intro go to it.
        LanguageStartActivity language = launch(LanguageStartActivity.class);
        // Done needs a tapped row, as the first test shows, so row 0 is picked.
        row(language.binding.rcvLangStart, 0).performClick();
        language.binding.ivDone.performClick();
        follow(language, PermissionActivity.class);
        IntroActivity intro = launch(IntroActivity.class);
        intro.goToHome();
        follow(intro, PermissionActivity.class);

        // Once the permission is granted, the intro skips the permission page and opens the form,
        // and the permission page's Continue does the same.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        intro.goToHome();
        follow(intro, InformationActivity.class);
        PermissionActivity permission = launch(PermissionActivity.class);
        permission.binding.tvContinue.performClick();
        follow(permission, InformationActivity.class);
        // With show_infor changed to 1, which no longer holds the open count of two, Continue goes
        // straight to main.
        RemoteConfig.show_infor = list("1");
        permission.binding.tvContinue.performClick();
        follow(permission, MainActivity.class);
        // Turning remote_show_intro back on makes language start lead to the intro again.
        RemoteConfig.remote_show_intro = true;
        language = launch(LanguageStartActivity.class);
        row(language.binding.rcvLangStart, 0).performClick();
        language.binding.ivDone.performClick();
        follow(language, IntroActivity.class);
    }
}
