/*
 * Checks the country list screen reached from the tips page. The tests cover its four rows, and
 * what a tap does before and after the interstitial has loaded. The split between the two tap
 * cases rests on the ad stub. Its load finishes only when the main looper runs, so create() leaves
 * it unloaded and setup() leaves it loaded.
 */
package com.zenmetra.textnowtips.free_call_text_now;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectCountryTest {

    /**
     * The two arrays are parallel by row index: row i shows COUNTRIES[i] and opens SCREENS[i].
     */
    static final String[] COUNTRIES = {"USA", "Canada", "Australia", "UK"};
    static final Class<?>[] SCREENS = {Progreesbar.class, Canada_p.class, Ausactivity.class, UKActivity.class};

    /** Opens the list the way Next on the tips page does; setup() also runs the main looper. */
    static ActivityController<Select_Country> openList() {
        Sixth page = SixthTest.launch();
        page.findViewById(R.id.nextsix).performClick();
        // The controller is returned without a lifecycle step, so each caller picks create() or
        // setup() and with it the ad's loaded state.
        return Robolectric.buildActivity(Select_Country.class, shadowOf(page).getNextStartedActivity());
    }

    static Intent tap(Select_Country list, int row) {
        ListView listView = list.findViewById(R.id.listview);
        // Position and id are both the row index; getChildAt needs the rows already laid out, so
        // the list must have been built first.
        listView.performItemClick(listView.getChildAt(row), row, row);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void showsTheFourCountries() {
        ListView listView = openList().setup().get().findViewById(R.id.listview);
        assertEquals(4, listView.getChildCount());
        int[] flags = {R.drawable.usaflag, R.drawable.canadaflag, R.drawable.aus, R.drawable.ukflag};
        for (int i = 0; i < 4; i++) {
            View row = listView.getChildAt(i);
            assertEquals(COUNTRIES[i], ((TextView) row.findViewById(R.id.text1)).getText().toString());
            assertEquals("Connect to " + COUNTRIES[i] + " server", ((TextView) row.findViewById(R.id.text2)).getText().toString());
            ImageView flag = row.findViewById(R.id.imageview);
            assertEquals(flags[i], shadowOf(flag.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void aTapBeforeTheAdHasLoadedOpensTheScreenAtOnce() {
        for (int row = 0; row < 4; row++) {
            Select_Country list = openList().create().get();
            // Only create() ran, so the stub's posted load has not run yet.
            assertFalse(Select_Country.interstitial.isLoaded());
            Intent opened = tap(list, row);
            assertEquals("Connecting to " + COUNTRIES[row], ShadowToast.getTextOfLatestToast());
            assertEquals(SCREENS[row].getName(), opened.getComponent().getClassName());
            // In the unloaded case the list toasts, starts the screen and finishes in the same
            // click.
            assertTrue(list.isFinishing());
        }
    }

    @Test
    public void aTapOnceTheAdHasLoadedOpensTheScreenWhenTheAdCloses() {
        for (int row = 0; row < 4; row++) {
            Select_Country list = openList().setup().get();
            assertTrue(Select_Country.interstitial.isLoaded());
            // Null means nothing started yet, because the list waits for the ad to close.
            assertNull(tap(list, row));
            assertFalse(list.isFinishing());
            // Running the looper delivers the stub's posted onAdClosed, which is what starts the
            // screen.
            shadowOf(Looper.getMainLooper()).idle();
            // The ad path shows no toast, unlike the tap before loading.
            assertEquals(0, ShadowToast.shownToastCount());
            assertEquals(SCREENS[row].getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
            assertTrue(list.isFinishing());
        }
    }
}
