/*
 * Tests the tips page that the launcher opens. launch() resolves the launcher intent, checks it
 * names Sixth, and brings the page up to resumed. SelectCountryTest also uses it to reach the
 * country list. Next should start Select_Country and finish the page, while Back should finish it
 * without starting anything.
 */
package com.zenmetra.textnowtips.free_call_text_now;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SixthTest {

    static Sixth launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the manifest's launcher ever names another activity, every test using launch() fails
        // here first.
        assertEquals(Sixth.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Sixth.class, intent).setup().get();
    }

    @Test
    public void nextOpensTheCountryListAndClosesThePage() {
        Sixth page = launch();
        page.findViewById(R.id.nextsix).performClick();
        assertEquals(Select_Country.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void backClosesThePageOnly() {
        Sixth page = launch();
        page.findViewById(R.id.backsix).performClick();
        // Null proves Back starts no activity; the page only finishes.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(page.isFinishing());
    }
}
