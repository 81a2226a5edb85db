/*
 * Drives the history tab end to end: records are written straight into MyDatabaseHelper,
 * MainActivity is opened on the history page, and each row is read back from the RecyclerView as
 * either its BMI text or the ad row. Deletions go through the row's delete icon and then the
 * confirmation dialog. Each check compares what the list shows with what getAllNotes still
 * returns. The list puts the newest record first and keeps an ad row at position one, so list
 * positions and database order differ, and the traces below rely on that. The last test opens
 * DetailActivity with hand-built extras.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.adapter.HistoryAdapter;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.database.MyDatabaseHelper;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.model.SaveBMI;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.DetailActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.MainActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.fragment.FragmentHistory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 8 and 9: the history list, deleting from it, and a record's detail. */
public class HistoryTest extends AppTestBase {

    /**
     * Every record shares the same date, weight 70, height 175, age 30 and a trailing pair of
     * zeros, so only the BMI tells rows apart. The detail check reads those shared values back
     * from the intent. The helper is returned so the caller can check what stayed stored.
     */
    private static MyDatabaseHelper saveRecords(String... bmis) {
        MyDatabaseHelper db = new MyDatabaseHelper(RuntimeEnvironment.getApplication());
        for (String bmi : bmis) {
            db.addNote(new SaveBMI(0, bmi, "01/02/2026", "70", "175", "30", "0", "0"));
        }
        return db;
    }

    private static FragmentHistory openHistory() {
        // The BMI extra set to YES makes MainActivity start on the history page, which is pager
        // item 1.
        MainActivity main = launch(MainActivity.class, new Intent().putExtra("BMI", "YES"));
        assertEquals(1, main.binding.vpHome.getCurrentItem());
        return fragment(main, FragmentHistory.class);
    }

    /** The BMI shown on each row, "ad" for the ad row. */
    private static List<String> shown(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // Ad rows are recognised by view type and never searched for tvBMI, so a row layout
            // without that view does not break the walk.
            rows.add(list.getAdapter().getItemViewType(i) == HistoryAdapter.VIEW_TYPE_LOADING ? "ad"
                    : ((TextView) row.findViewById(R.id.tvBMI)).getText().toString());
        }
        return rows;
    }

    private static List<String> stored(MyDatabaseHelper db) {
        List<String> bmis = new ArrayList<>();
        // Order is whatever getAllNotes returns; the traces show it oldest first, the reverse of
        // the list.
        for (SaveBMI record : db.getAllNotes()) {
            bmis.add(record.getmBmi());
        }
        return bmis;
    }

    private static void delete(RecyclerView list, int position) {
        // The icon only opens a confirmation dialog; the record goes only when that dialog's
        // tvDelete is tapped, so both clicks are needed.
        row(list, position).findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
    }

    @Test
    public void historyListsNewestFirstOpensAndDeletesRecords() {
        MyDatabaseHelper db = saveRecords("20.0", "27.5");
        FragmentHistory history = openHistory();
        RecyclerView list = history.binding.rvHistory;
        // Saved 20.0 then 27.5, the list shows 27.5, then the ad row, then 20.0. The stored
        // numeric date comes back with the month written short and the year after a comma.
        assertEquals(List.of("27.5", "ad", "20.0"), shown(list));
        assertEquals("01 Feb, 2026", ((TextView) row(list, 0).findViewById(R.id.tvDate)).getText().toString());

        row(list, 0).findViewById(R.id.clItem).performClick();
        Intent detail = nextStarted(history.requireActivity());
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // BMI travels as a double and age as an int, while weight and the unit flag stay strings
        // as stored.
        assertEquals(27.5, detail.getDoubleExtra("BMI", 0), 0);
        assertEquals(30, detail.getIntExtra("AGE", 0));
        assertEquals("70", detail.getStringExtra("WEIGHT"));
        assertEquals("0", detail.getStringExtra("US_METRIC"));

        // Position 2 is the older record 20.0, since position 1 belongs to the ad row.
        delete(list, 2);
        assertEquals(List.of("27.5", "ad"), shown(list));
        assertEquals(List.of("27.5"), stored(db));
    }

    @Test
    public void emptyHistoryShowsASampleThatCanBeNeitherOpenedNorDeleted() {
        RecyclerView list = openHistory().binding.rvHistory;
        // With no records the adapter shows a sample row of 18.9, dated with the sample label and
        // still followed by the ad row.
        assertEquals(List.of("18.9", "ad"), shown(list));
        View sample = row(list, 0);
        assertEquals(list.getContext().getString(R.string.sample), ((TextView) sample.findViewById(R.id.tvDate)).getText().toString());
        // Neither tapping the sample nor its delete icon starts anything; each only shows its
        // toast, and no confirmation dialog is created.
        sample.findViewById(R.id.clItem).performClick();
        assertEquals(list.getContext().getString(R.string.this_is_a_sample_record_this_record_cannot_be_selected), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted((Activity) list.getContext()));
        sample.findViewById(R.id.ivDelete).performClick();
        assertEquals(list.getContext().getString(R.string.this_is_a_sample_record_this_record_cannot_be_deleted), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void deletingKeepsTheAdRowAtPositionOne() {
        MyDatabaseHelper db = saveRecords("11.0", "22.0", "33.0", "44.0");
        RecyclerView list = openHistory().binding.rvHistory;
        assertEquals(List.of("44.0", "ad", "33.0", "22.0", "11.0"), shown(list));
        // Trace: deleting 44.0 at position 0 pulls 33.0 to the top while the ad row stays at 1.
        // Position 2 then removes 22.0 and afterwards 11.0. Deleting 33.0 empties the table, and
        // the sample row returns.
        delete(list, 0);
        assertEquals(List.of("33.0", "ad", "22.0", "11.0"), shown(list));
        assertEquals(List.of("11.0", "22.0", "33.0"), stored(db));
        delete(list, 2);
        assertEquals(List.of("33.0", "ad", "11.0"), shown(list));
        assertEquals(List.of("11.0", "33.0"), stored(db));
        delete(list, 2);
        assertEquals(List.of("33.0", "ad"), shown(list));
        assertEquals(List.of("33.0"), stored(db));
        delete(list, 0);
        assertEquals(List.of("18.9", "ad"), shown(list));
        assertEquals(List.of(), stored(db));
        // With two records, deleting the first moves the second to the top.
        saveRecords("1.0", "2.0");
        // The emptied list is not reused; a new launch builds the history from the two fresh
        // records.
        list = openHistory().binding.rvHistory;
        delete(list, 0);
        assertEquals(List.of("1.0", "ad"), shown(list));
    }

    @Test
    public void detailShowsTheRecordWithoutSaveAndBackReturns() {
        // US_METRIC 1 selects the pound label, and the height string is shown exactly as given.
        // GENDER 0 shows the female icon.
        Intent intent = new Intent().putExtra("GENDER", 0).putExtra("AGE", 30).putExtra("HEIGHT", "5'  9''")
                .putExtra("WEIGHT", "154").putExtra("US_METRIC", "1").putExtra("BMI", 22.7);
        DetailActivity detail = launch(DetailActivity.class, intent);
        assertEquals("30", detail.binding.tvAge.getText().toString());
        assertEquals("154", detail.binding.tvWeight.getText().toString());
        assertEquals("5'  9''", detail.binding.tvHeight.getText().toString());
        assertEquals(detail.getString(R.string.lbs), detail.binding.tvTypeWeight.getText().toString());
        assertEquals("22.7", detail.binding.tvBmi.getText().toString());
        assertEquals(detail.getString(R.string.history04), detail.binding.tvType.getText().toString());
        assertEquals(R.drawable.ic_female_small, shadowOf(detail.binding.ivGender.getDrawable()).getCreatedFromResId());
        // Viewing a saved record offers no save: the button is both invisible and disabled.
        assertEquals(View.INVISIBLE, detail.binding.tvSave.getVisibility());
        assertFalse(detail.binding.tvSave.isEnabled());
        // Back finishes the screen and leaves RESULT_OK as its result.
        detail.binding.ivBack.performClick();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }
}
