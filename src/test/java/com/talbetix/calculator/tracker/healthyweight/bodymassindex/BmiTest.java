/*
 * Drives the BMI screens through the helpers of AppTestBase. It types into the form fragment of
 * MainActivity and reads the intent that starts ResultActivity. It also launches ResultActivity
 * and DetailActivity straight from hand-built intents, checks what MyDatabaseHelper holds after a
 * save, and checks what the history fragment then lists. Band boundaries use a height of 100 cm,
 * so each weight in EDGES is itself the BMI; the expected band name comes from BAND_NAMES through
 * BANDS.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.Speedometer;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.database.MyDatabaseHelper;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.model.SaveBMI;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.DetailActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.InformationActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.MainActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.ResultActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.fragment.FragmentBmi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.fragment.FragmentHistory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Jobs 6 and 7: the BMI form, the result screen and saving, with the rules they rest on. */
public class BmiTest extends AppTestBase {
    /**
     * Values on either side of each band boundary; BANDS gives the 1-based band each must land in,
     * so 18.4 must be band 3 and 18.5 band 4, and an off-by-one at any boundary fails one of the
     * pair.
     */
    private static final double[] EDGES = {15.9, 16, 16.9, 17, 18.4, 18.5, 24.9, 25, 29.9, 30, 34.9, 35, 39.9, 40};
    private static final int[] BANDS = {1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8};
    /**
     * Bands 1 to 8 in order; BANDS[i] - 1 indexes this array.
     */
    private static final int[] BAND_NAMES = {R.string.history01, R.string.history02, R.string.history03, R.string.history04,
            R.string.history05, R.string.history06, R.string.history07, R.string.history08};

    /**
     * Extras as the metric form sends them, height in centimetres: 70 kg at 175 gives 70 / 1.75² =
     * 22.86, shown as 22.9. Gender 1 and age 30 reappear in the saved record.
     */
    private static Intent metric(double weight, double height) {
        return new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("GENDER", 1)
                .putExtra("AGE", 30.0).putExtra("WEIGHT", weight).putExtra("HEIGHT", height).putExtra("US_METRIC", "METRIC");
    }

    /**
     * Empties both fields first because type appends, then types key by key so the length watchers
     * act, clicks Calculate and compares the newest toast.
     */
    private static void calculate(FragmentBmi bmi, String weight, String height, String expectedToast) {
        bmi.binding.etWeight.setText("");
        bmi.binding.etHeight.setText("");
        type(bmi.binding.etWeight, weight);
        type(bmi.binding.etHeight, height);
        bmi.binding.tvMathBMI.performClick();
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bmiFormOpensTheResultInMetricAndUsUnits() throws InterruptedException {
        MainActivity main = launch(MainActivity.class);
        FragmentBmi bmi = fragment(main, FragmentBmi.class);
        // The ad lists emptied by AppTestBase leave nothing for nativeHome to show.
        assertAdsHideOnTheUiThread(bmi.binding.nativeHome, bmi::loadAds);
        bmi.binding.tvMathBMI.performClick();
        assertEquals(main.getString(R.string.please_enter_all_the_fields), ShadowToast.getTextOfLatestToast());
        type(bmi.binding.etWeight, "70");
        type(bmi.binding.etHeight, "175");
        bmi.binding.tvMathBMI.performClick();
        Intent result = nextStarted(main);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("METRIC", result.getStringExtra("US_METRIC"));
        assertEquals(70.0, result.getDoubleExtra("WEIGHT", 0), 0);
        assertEquals(175.0, result.getDoubleExtra("HEIGHT", 0), 0);
        // With no age or gender chosen, the form sends 18 and 0.
        assertEquals(18.0, result.getDoubleExtra("AGE", 0), 0);
        assertEquals(0, result.getIntExtra("GENDER", -1));

        // Choosing male turns GENDER from 0 to 1; tvIbs then switches the form to pounds and feet
        // with inches.
        bmi.binding.mcvMale.performClick();
        bmi.binding.tvIbs.performClick();
        // setText replaces the 70 left in the field, where typing would append to it.
        bmi.binding.etWeight.setText("154");
        type(bmi.binding.etHeightFt, "5");
        type(bmi.binding.etHeightInch, "9");
        bmi.binding.tvMathBMI.performClick();
        result = nextStarted(main);
        assertEquals("US", result.getStringExtra("US_METRIC"));
        assertEquals(5.0, result.getDoubleExtra("HEIGHT_FT", 0), 0);
        assertEquals(9.0, result.getDoubleExtra("HEIGHT_INCH", 0), 0);
        assertEquals(154.0, result.getDoubleExtra("WEIGHT", 0), 0);
        assertEquals(1, result.getIntExtra("GENDER", -1));
    }

    @Test
    public void missingZeroAndOutOfRangeValuesAreRefused() {
        MainActivity main = launch(MainActivity.class);
        FragmentBmi bmi = fragment(main, FragmentBmi.class);
        calculate(bmi, "70", "", main.getString(R.string.please_enter_your_height));
        calculate(bmi, "", "175", main.getString(R.string.please_enter_your_weight));
        // Both zero gives the general message, not the weight or the height one.
        calculate(bmi, "0", "0", main.getString(R.string.The_entered_value_is_invalid_Please_enter_the_value_again));
        calculate(bmi, "70", "0", main.getString(R.string.the_height_value_is_invalid_please_enter_again));
        calculate(bmi, "0", "175", main.getString(R.string.the_weight_value_is_invalid_please_enter_again));
        // 999 kg at 10 cm is 999 / 0.1² = 99900, a BMI the form refuses; it also empties both
        // fields, as the next two asserts show.
        calculate(bmi, "999", "10", main.getString(R.string.The_BMI_result_is_invalid_Please_enter_the_value_again));
        assertEquals("", bmi.binding.etWeight.getText().toString());
        assertEquals("", bmi.binding.etHeight.getText().toString());
        // Zero written otherwise, and a lone dot, are no weight or height either.
        calculate(bmi, "0.0", "175", main.getString(R.string.the_weight_value_is_invalid_please_enter_again));
        calculate(bmi, "70", ".", main.getString(R.string.the_height_value_is_invalid_please_enter_again));

        // The same refusals in feet: 999 lb at 1 ft is 703 × 999 / 12² ≈ 4877.
        bmi.binding.tvFt.performClick();
        type(bmi.binding.etWeight, "999");
        type(bmi.binding.etHeightFt, "1");
        bmi.binding.tvMathBMI.performClick();
        assertEquals(main.getString(R.string.The_BMI_result_is_invalid_Please_enter_the_value_again), ShadowToast.getTextOfLatestToast());
        // The refused BMI emptied the fields again, so only the weight is set and the height
        // message comes.
        type(bmi.binding.etWeight, "154");
        bmi.binding.tvMathBMI.performClick();
        assertEquals(main.getString(R.string.please_enter_your_height), ShadowToast.getTextOfLatestToast());
        type(bmi.binding.etHeightFt, ".");
        bmi.binding.tvMathBMI.performClick();
        assertEquals(main.getString(R.string.the_height_value_is_invalid_please_enter_again), ShadowToast.getTextOfLatestToast());
        // nextStarted returns and removes the next started screen; null means no refused click
        // started ResultActivity.
        assertNull(nextStarted(main));
    }

    @Test
    public void lengthRulesOfTheWeightHeightFeetAndInchFields() {
        MainActivity main = launch(MainActivity.class);
        FragmentBmi bmi = fragment(main, FragmentBmi.class);
        InformationActivity form = launch(InformationActivity.class);
        // Both screens hold weight, height, feet and inch in this order, so row f of typedAndKept
        // applies to column f of either.
        EditText[][] fields = {
                {bmi.binding.etWeight, bmi.binding.etHeight, bmi.binding.etHeightFt, bmi.binding.etHeightInch},
                {form.binding.in403.etWeight, form.binding.in403.etHeight, form.binding.in403.etHeightFt, form.binding.in403.etHeightInch}};
        // Each row alternates text typed and text kept: 1234 typed into weight keeps 123, and
        // 72.55 keeps 72.5.
        String[][] typedAndKept = {
                {"1234", "123", ".55", ".5", "7.55", "7.5", "72.55", "72.5", "172.55", "172.5", "1725.", "172."},
                {"1755", "175", ".555", ".55", "1.55", "1.5", "17.55", "17.5", "175.55", "175.5"},
                {"123", "12", ".555", ".55", "5.55", "5.5", "10.55", "10.5"},
                {"123", "12", "1.55", "1.5", "11.55", "11.5"}};
        for (EditText[] screen : fields) {
            for (int f = 0; f < 4; f++) {
                for (int i = 0; i < typedAndKept[f].length; i += 2) {
                    screen[f].setText("");
                    type(screen[f], typedAndKept[f][i]);
                    assertEquals("field " + f + " typed " + typedAndKept[f][i], typedAndKept[f][i + 1], screen[f].getText().toString());
                }
                // A paste too long for an empty field is undone at once.
                screen[f].setText("");
                // append puts all five characters in one edit, unlike type.
                screen[f].getText().append("12345");
                assertEquals("field " + f + " pasted", "", screen[f].getText().toString());
            }
        }
    }

    @Test
    public void resultShowsTheBandAndSaveWritesTheRecord() {
        ResultActivity result = launch(ResultActivity.class, metric(70, 175));
        // 22.86 rounds to 22.9, which lies in band 4, history04.
        assertEquals("22.9", result.binding.tvBmi.getText().toString());
        assertEquals(result.getString(R.string.history04), result.binding.tvType.getText().toString());
        assertEquals(ContextCompat.getColor(result, R.color.color_041), result.binding.tvType.getCurrentTextColor());
        Spanned content = (Spanned) result.binding.tvContent.getText();
        ForegroundColorSpan span = content.getSpans(0, content.length(), ForegroundColorSpan.class)[0];
        assertEquals(result.getString(R.string.content04), content.subSequence(content.getSpanStart(span), content.getSpanEnd(span)).toString());
        assertEquals(22.9f, Speedometer.mBMI, 0.001);
        // Only the row of the result's band, zero-based 3, gets a background.
        assertNotNull(row(result.binding.rvBMI, 3).findViewById(R.id.clColor01).getBackground());
        assertNull(row(result.binding.rvBMI, 2).findViewById(R.id.clColor01).getBackground());

        // Saving writes one row: the shown numbers as text, type 0 for metric, and today's date as
        // dd/MM/yyyy.
        result.binding.tvSave.performClick();
        List<SaveBMI> saved = new MyDatabaseHelper(result).getAllNotes();
        assertEquals(1, saved.size());
        assertEquals("22.9", saved.get(0).getmBmi());
        assertEquals("70", saved.get(0).getmWeight());
        assertEquals("175", saved.get(0).getmHeight());
        assertEquals("30", saved.get(0).getmAge());
        assertEquals("1", saved.get(0).getmGender());
        assertEquals("0", saved.get(0).getmType());
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), saved.get(0).getmDate());

        // The latest dialog is the success one; its OK starts MainActivity with BMI YES and
        // finishes the result screen.
        Dialog success = ShadowDialog.getLatestDialog();
        success.findViewById(R.id.tvOk).performClick();
        Intent main = nextStarted(result);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("YES", main.getStringExtra("BMI"));
        assertTrue(result.isFinishing());
        // That extra opens MainActivity on page 1, the history.
        assertEquals(1, launch(MainActivity.class, main).binding.vpHome.getCurrentItem());
    }

    @Test
    public void backAsksToSaveOrReset() {
        ResultActivity result = launch(ResultActivity.class, metric(70, 175));
        // Back opens the save-or-reset dialog instead of leaving.
        result.getOnBackPressedDispatcher().onBackPressed();
        // Reset finishes with RESULT_OK and stores nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvReset).performClick();
        assertTrue(result.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        assertEquals(0, new MyDatabaseHelper(result).getAllNotes().size());

        // A second result screen; here Save from the back dialog stores the record, toasts and
        // opens the history.
        result = launch(ResultActivity.class, metric(70, 175));
        result.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSave).performClick();
        assertEquals(1, new MyDatabaseHelper(result).getAllNotes().size());
        assertEquals(result.getString(R.string.successfully), ShadowToast.getTextOfLatestToast());
        assertEquals("YES", nextStarted(result).getStringExtra("BMI"));
    }

    @Test
    public void usFormulaRoundsToOneDecimalAndSavesFeetAndInches() {
        // 154 lb at 69 in is 22.74; the metric case is in resultShowsTheBandAndSaveWritesTheRecord.
        Intent us = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("WEIGHT", 154.0)
                .putExtra("HEIGHT_FT", 5.0).putExtra("HEIGHT_INCH", 9.0).putExtra("US_METRIC", "US");
        ResultActivity result = launch(ResultActivity.class, us);
        // US results round to one decimal like metric ones.
        assertEquals("22.7", result.binding.tvBmi.getText().toString());
        result.binding.tvSave.performClick();
        SaveBMI saved = new MyDatabaseHelper(result).getAllNotes().get(0);
        // US heights are stored as feet and inches text with two spaces between, and type 1.
        assertEquals("5'  9''", saved.getmHeight());
        assertEquals("1", saved.getmType());
    }

    @Test
    public void bandEdgesOnTheResultDetailAndHistoryScreens() {
        MyDatabaseHelper db = new MyDatabaseHelper(RuntimeEnvironment.getApplication());
        for (int i = 0; i < EDGES.length; i++) {
            // At a height of 1 m the BMI is the weight.
            ResultActivity result = launch(ResultActivity.class, metric(EDGES[i], 100));
            assertEquals("result " + EDGES[i], result.getString(BAND_NAMES[BANDS[i] - 1]), result.binding.tvType.getText().toString());
            // DetailActivity takes the BMI itself as a double and must name the same band.
            DetailActivity detail = launch(DetailActivity.class, new Intent().putExtra("BMI", EDGES[i]));
            assertEquals("detail " + EDGES[i], detail.getString(BAND_NAMES[BANDS[i] - 1]), detail.binding.tvType.getText().toString());
            // Each edge is also stored, oldest first, for the history check below.
            db.addNote(new SaveBMI(0, String.valueOf(EDGES[i]), "01/02/2026", "1", "1", "30", "1", "0"));
        }
        // BMI YES opens MainActivity on the history page.
        Intent history = new Intent().putExtra("BMI", "YES");
        FragmentHistory list = fragment(launch(MainActivity.class, history), FragmentHistory.class);
        for (int i = 0; i < EDGES.length; i++) {
            // Newest first, with the ad row at position 1.
            int position = EDGES.length - 1 - i;
            // For i = 13, the newest, position is 0; i = 12 gives 1, shifted past the ad row to 2;
            // i = 0 gives 13, shifted to 14.
            position = position == 0 ? 0 : position + 1;
            TextView type = row(list.binding.rvHistory, position).findViewById(R.id.tvType);
            // The history rows must name the same band as the result and detail screens.
            assertEquals("history " + EDGES[i], list.getString(BAND_NAMES[BANDS[i] - 1]), type.getText().toString());
        }
    }
}
