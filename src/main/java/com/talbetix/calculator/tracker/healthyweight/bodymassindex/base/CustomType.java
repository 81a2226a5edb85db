/*
 * Text span that measures and draws its text with one given typeface; setting it in both states
 * keeps line layout matching the widths of the drawn glyphs.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.base;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class CustomType extends MetricAffectingSpan {


    private Typeface typeface;

    public CustomType(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateMeasureState(TextPaint ds) {
        ds.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(typeface);
    }
}
