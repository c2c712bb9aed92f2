/*
 * Drives a ProgressBar and a TextView together as one Animation. Each frame maps the animation's
 * interpolated time onto a value between the from and to bounds. That value is truncated to an
 * int, then written both as the bar's progress and as a percentage label. The caller sets the
 * duration and interpolator and starts it on a view.
 */
package com.zenmetra.textnowtips.free_call_text_now;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgreesBarAnimation extends Animation {

    private ProgressBar progressBar;
    private TextView textView;
    private float from;
    private float to;

    public ProgreesBarAnimation(Context context, ProgressBar progressBar, TextView textView, float from, float to) {
        this.progressBar = progressBar;
        this.textView = textView;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Linear blend of the two bounds: with from 0, to 100 and interpolatedTime 0.5, value is
        // 50.
        float value = from + (to - from) * interpolatedTime;
        progressBar.setProgress((int) value);
        // The same truncated value as the bar, so the label never disagrees with it, e.g. 49.9
        // shows as 49%.
        textView.setText((int) value + "%");
    }
}
