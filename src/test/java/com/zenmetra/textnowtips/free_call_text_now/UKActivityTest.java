/*
 * Opens the UK screen from a tap on row 3 of the country list. It checks that the window is
 * fullscreen, then drives the progress animation by hand. The checks read the bar and its label at
 * the start, the midpoint and the end of an eight-second run.
 */
package com.zenmetra.textnowtips.free_call_text_now;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UKActivityTest {

    @Test
    public void theBarFillsOverEightSeconds() {
        // Pausing frames keeps the animation from advancing on its own, so only the explicit
        // getTransformation calls move it.
        ShadowChoreographer.setPaused(true);
        Select_Country list = SelectCountryTest.openList().create().get();
        // Row 3 is UK in SelectCountryTest's arrays, so the tapped intent targets UKActivity.
        UKActivity screen = Robolectric.buildActivity(UKActivity.class, SelectCountryTest.tap(list, 3)).setup().get();
        assertNotEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ProgressBar bar = screen.findViewById(R.id.pb);
        TextView text = screen.findViewById(R.id.textview1);
        assertEquals(100, bar.getMax());

        // The first frame starts the animation; later times are stepped by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        Animation animation = bar.getAnimation();
        long start = animation.getStartTime();
        assertEquals(0, bar.getProgress());
        assertEquals("0%", text.getText().toString());
        // Four of eight seconds must give interpolated time 0.5, and 0 + (100 − 0) × 0.5 = 50 in
        // ProgreesBarAnimation.
        animation.getTransformation(start + 4000, new Transformation());
        assertEquals(50, bar.getProgress());
        assertEquals("50%", text.getText().toString());
        // At the full duration interpolated time is 1, giving 100.
        animation.getTransformation(start + 8000, new Transformation());
        assertEquals(100, bar.getProgress());
        assertEquals("100%", text.getText().toString());
    }
}
