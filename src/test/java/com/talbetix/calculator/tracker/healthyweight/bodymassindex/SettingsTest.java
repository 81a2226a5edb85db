/*
 * Exercises the settings tab of MainActivity and what its rows open: the language screens, About
 * with its policy web view, sharing and the rating dialog. Outgoing intents are read from the
 * shadow activity; chosen unwraps the chooser that share and mail go through. marked reads which
 * drawable a language row shows, which tells the selected row apart. Language choice is checked
 * both in the stored preference and in the applied Locale. The connectivity shadow is nulled to
 * reach offline layouts.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.AboutActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.LanguageActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.LanguageStartActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.MainActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.WebViewActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.fragment.FragmentSetting;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SharePrefUtils;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SystemUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/** Jobs 10 to 14: the Settings tab and the screens and dialogs its rows open. */
public class SettingsTest extends AppTestBase {

    private static FragmentSetting openSettings() {
        MainActivity main = launch(MainActivity.class);
        main.binding.llSetting.performClick();
        // Tapping the settings tab must land the pager on page 2 before the fragment is looked up.
        assertEquals(2, main.binding.vpHome.getCurrentItem());
        return fragment(main, FragmentSetting.class);
    }

    private static Intent chosen(Activity activity) {
        Intent chooser = nextStarted(activity);
        // Fails unless the next started intent is a chooser; the intent it carries is the one
        // wrapped in its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static int marked(RecyclerView list, int position) {
        // Returns the resource id the icLang image was made from; the selected row shows
        // ic_intro_s and the others ic_intro_sn.
        return shadowOf(((ImageView) row(list, position).findViewById(R.id.icLang)).getDrawable()).getCreatedFromResId();
    }

    private static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the screens read as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void settingsShowsTheLanguageAndItsRowsOpenTheirScreens() {
        // The language row shows the stored display name exactly as it was put.
        SharePrefUtils.putString("name_lang", "Deutsch");
        FragmentSetting settings = openSettings();
        Activity main = settings.requireActivity();
        assertEquals("Deutsch", settings.binding.tvNameLanguage.getText().toString());
        settings.binding.clLanguage.performClick();
        assertEquals(LanguageActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        settings.binding.clAbout.performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        settings.binding.clRate.performClick();
        // The rate row opens a dialog with a rating bar rather than starting a screen.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rtb) instanceof RatingBar);
    }

    @Test
    public void languageScreenMarksTheStoredLanguageAndDoneSavesTheNewOne() {
        SharePrefUtils.putString("name_lang", "Español");
        LanguageActivity screen = launch(LanguageActivity.class);
        // The stored display name Español selects row 2 with the selected drawable, while row 0
        // keeps the unselected one.
        assertEquals(R.drawable.ic_intro_s, marked(screen.binding.rcvLang, 2));
        assertEquals(R.drawable.ic_intro_sn, marked(screen.binding.rcvLang, 0));
        row(screen.binding.rcvLang, 4).performClick(); // Deutsch
        // Tap then Done saves de, sets the default Locale, finishes, and starts a main activity
        // already configured for German.
        screen.binding.ivDone.performClick();
        assertEquals("de", SystemUtil.getPreLanguage(screen));
        assertEquals("de", Locale.getDefault().getLanguage());
        assertTrue(screen.isFinishing());
        MainActivity main = follow(screen, MainActivity.class);
        assertEquals("de", main.getResources().getConfiguration().getLocales().get(0).getLanguage());

        LanguageActivity again = launch(LanguageActivity.class);
        // A tap followed by back leaves the saved language at de and returns RESULT_OK.
        row(again.binding.rcvLang, 0).performClick();
        again.binding.ivBack.performClick();
        assertEquals("de", SystemUtil.getPreLanguage(again));
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertTrue(again.isFinishing());

        // Done without a tap keeps the marked language, region and all.
        SystemUtil.saveLocale(again, "pt1");
        // The stored name picks the marked row, and Done saves the full pt1 code rather than the
        // bare language.
        SharePrefUtils.putString("name_lang", "Português (Brasil)");
        LanguageActivity untouched = launch(LanguageActivity.class);
        untouched.binding.ivDone.performClick();
        assertEquals("pt1", SystemUtil.getPreLanguage(untouched));
    }

    @Test
    public void storedRegionCodesAreMarkedAndApplied() {
        // Each stored code maps to a language and a country, and the four region rows sit at
        // positions 6 to 9 in this order.
        String[][] codes = {{"pt1", "pt", "BR"}, {"pt2", "pt", "PT"}, {"zh1", "zh", "CN"}, {"zh2", "zh", "TW"}};
        int position = 6;
        for (String[] code : codes) {
            SystemUtil.saveLocale(RuntimeEnvironment.getApplication(), code[0]);
            LanguageStartActivity screen = launch(LanguageStartActivity.class);
            Locale locale = screen.getResources().getConfiguration().getLocales().get(0);
            assertEquals(code[1], locale.getLanguage());
            assertEquals(code[2], locale.getCountry());
            // position advances by one per code, pairing each code with the next row.
            assertEquals(R.drawable.ic_intro_s, marked(screen.binding.rcvLangStart, position++));
        }
    }

    @Test
    public void ratingDialogRoutesByStars() {
        FragmentSetting settings = openSettings();
        settings.binding.clRate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RatingBar stars = dialog.findViewById(R.id.rtb);
        TextView rateUs = dialog.findViewById(R.id.btnRateUs);
        // With no stars the button reads rate_us, and tapping it leaves the dialog open.
        assertEquals(settings.getString(R.string.rate_us), rateUs.getText().toString());
        rateUs.performClick(); // zero stars: nothing happens
        assertTrue(dialog.isShowing());
        // Five stars switch the button text to thank_you and the icon to rating_5.
        stars.setRating(5);
        assertEquals(settings.getString(R.string.thank_you), rateUs.getText().toString());
        assertEquals(R.drawable.rating_5, shadowOf(((ImageView) dialog.findViewById(R.id.imgIcon)).getDrawable()).getCreatedFromResId());
        rateUs.performClick(); // the in-app review: the store is missing here, so the dialog closes
        // Idling the looper lets the posted review outcome close the dialog, and the rated flag
        // stays unset on this route.
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(SharePrefUtils.isRated(settings.requireContext()));

        // An activity answering SENDTO with the mailto scheme is registered, so the low-rating
        // mail has an app to resolve to.
        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        shadowOf(settings.requireContext().getPackageManager()).addActivityIfNotPresent(mailApp);
        IntentFilter mailTo = new IntentFilter(Intent.ACTION_SENDTO);
        mailTo.addCategory(Intent.CATEGORY_DEFAULT);
        mailTo.addDataScheme("mailto");
        shadowOf(settings.requireContext().getPackageManager()).addIntentFilterForActivity(mailApp, mailTo);
        settings.binding.clRate.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rtb)).setRating(2);
        // Two stars send a mail through a chooser: a SENDTO to the support address with the rating
        // as 2.0 in its data. After that the app counts as rated and the rate row is hidden.
        dialog.findViewById(R.id.btnRateUs).performClick();
        Intent mail = chosen(settings.requireActivity());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getData().toString().startsWith("mailto:" + SharePrefUtils.email));
        assertTrue(mail.getData().toString().contains("Rate : 2.0"));
        assertTrue(SharePrefUtils.isRated(settings.requireContext()));
        assertEquals(View.GONE, settings.binding.clRate.getVisibility());

        // Not now closes the rating dialog.
        dialog.findViewById(R.id.btnNotNow).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareSendsTheStoreLinkOfThisPackage() {
        FragmentSetting settings = openSettings();
        // Share goes through a chooser carrying a SEND intent whose text ends with the store page
        // for this package name.
        settings.binding.clShare.performClick();
        Intent share = chosen(settings.requireActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.talbetix.calculator.tracker.healthyweight.bodymassindex"));
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePolicyOrTheOfflineLayout() {
        AboutActivity about = launch(AboutActivity.class);
        // The version label joins the version string resource and the app's version name with one
        // space.
        assertEquals(about.getString(R.string.version) + " 1.0.7", about.binding.tvVersion.getText().toString());
        about.binding.tvPolicy.performClick();
        WebViewActivity web = follow(about, WebViewActivity.class);
        assertEquals(View.VISIBLE, web.binding.webView.getVisibility());
        // The policy web view loads a URL whose text contains Privacy Policy.
        assertTrue(shadowOf(web.binding.webView).getLastLoadedUrl().contains("Privacy Policy"));
        // After going offline, a relaunch shows the no-internet layout in place of the web view,
        // and its back button closes the screen.
        offline();
        web = launch(WebViewActivity.class);
        assertEquals(View.VISIBLE, web.binding.llNoInternet.getVisibility());
        assertEquals(View.GONE, web.binding.webView.getVisibility());
        web.binding.ivBack.performClick();
        assertTrue(web.isFinishing());
    }
}
