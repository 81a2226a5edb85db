/*
 * Draws a needle bitmap over this image view, turned by the static mBMI that all instances share.
 * Callers set mBMI and call refresh to schedule one redraw after 20 ms; the first draw scales the
 * needle to the view's size.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;

public class Speedometer extends AppCompatImageView {
    static final long ANIMATION_INTERVAL = 20;
    public static float mBMI;

    private Matrix mMatrix = new Matrix();
    private int newWidth, newHeight;
    private float scaleWidth, scaleHeight;
    private Paint paint =  new Paint();
    private Bitmap indicatorBitmap;

    public Speedometer(Context context) {
        super(context);
    }
    public Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public Speedometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from onDraw on the first draw only, once layout has given the view a size; later size
     * changes keep that first scale.
     */
    private void init() {
        Bitmap indicator = BitmapFactory.decodeResource(getResources(), R.drawable.index6);
        int indicatorWidth = indicator.getWidth();
        int indicatorHeight = indicator.getHeight();
        newWidth = getWidth();
        newHeight = getHeight();
        scaleWidth = (float) newWidth / indicatorWidth;
        scaleHeight = (float) newHeight / indicatorHeight;
        // mMatrix only scales here; onDraw's setRotate resets it to a pure rotation.
        mMatrix.postScale(scaleWidth, scaleHeight);
        indicatorBitmap = Bitmap.createBitmap(indicator, 0, 0, indicatorWidth, indicatorHeight, mMatrix, true);
        paint = new Paint();
        paint.setTextSize(80.f);
        paint.setAntiAlias(true);
        Typeface mTypeface = ResourcesCompat.getFont(getContext(), R.font.roboto_500 );
        paint.setTypeface(mTypeface);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
    }

    public void refresh() {
        postInvalidateDelayed(ANIMATION_INTERVAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(indicatorBitmap == null)
            init();

        // Rotate the needle around its pivot point on the dial
        mMatrix.setRotate(getAngle(mBMI),newWidth / 2,newHeight * 228.6f / 460);
        canvas.drawBitmap(indicatorBitmap,mMatrix,paint);
    }

    // Maps a BMI of 0..50 onto 0..180 degrees
    private float getAngle( float bmi) {
       // A BMI of 25 gives 25*180/50 = 90 degrees; nothing clamps the input, so values above 50
       // pass 180.
       return (bmi - 0.0f) * 180f / (50 - 0);
    }
}
