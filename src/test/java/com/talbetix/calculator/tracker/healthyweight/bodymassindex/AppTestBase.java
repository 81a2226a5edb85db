package com.talbetix.calculator.tracker.healthyweight.bodymassindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.CommonAdsApi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.RemoteConfig;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Starts screens as Android does and follows the app from one to the next. The app keeps its ad
 * lists and remote flags in static fields, which outlive a test here, so each test starts from
 * their first values.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void resetStaticState() throws Exception {
        for (Field field : CommonAdsApi.class.getFields()) {
            if (field.getType() == ArrayList.class) {
                field.set(null, new ArrayList<String>());
            }
        }
        CommonAdsApi.mInterAll = null;
        RemoteConfig.remote_show_intro = true;
        RemoteConfig.remote_show_language = new ArrayList<>(Arrays.asList("1"));
        RemoteConfig.remote_show_permission = new ArrayList<>(Arrays.asList("1"));
        RemoteConfig.show_infor = new ArrayList<>(Arrays.asList("1"));
        RemoteConfig.interval_time_watch_video = 10;
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(0);
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, null);
    }

    /** Asserts that the screen started next is of this class, and opens it with its intent. */
    protected static <T extends Activity> T follow(Activity from, Class<T> next) {
        Intent intent = nextStarted(from);
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), intent);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return launch(next, intent);
    }

    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds: the app's own threads post to it. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(100);
        }
    }

    /** Types the text one key at a time, as a person would, so each edit passes the watchers. */
    protected static void type(EditText field, String text) {
        for (char c : text.toCharArray()) {
            field.getText().append(c);
        }
    }

    /** Gives the app's own threads time to post to the main looper, and runs what they posted. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            idle(100);
        }
    }

    /**
     * Runs a screen's ad check once more after the screen is laid out, with no ad to show: the
     * container hides, and the screen lays out again, which it does not when a view was touched
     * off the UI thread.
     */
    protected static void assertAdsHideOnTheUiThread(View container, Runnable loadAds) throws InterruptedException {
        container.setVisibility(View.VISIBLE);
        idle(100);
        loadAds.run();
        waitFor(() -> container.getVisibility() == View.GONE);
        idle(100);
        assertEquals(View.GONE, container.getVisibility());
        assertFalse("a view was touched off the UI thread", container.getRootView().isLayoutRequested());
    }

    protected static ArrayList<String> list(String commaList) {
        return new ArrayList<>(Arrays.asList(commaList.split(",")));
    }

    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lays the list out and returns its row at this position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
