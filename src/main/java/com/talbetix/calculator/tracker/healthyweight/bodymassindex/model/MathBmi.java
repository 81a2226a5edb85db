package com.talbetix.calculator.tracker.healthyweight.bodymassindex.model;

/**
 * One row of the BMI band list. mDrawable and mIcon hold drawable resource ids.
 */
public class MathBmi {
    private String mBmi;
    private String mType;
    private int mDrawable;
    private int mIcon;

    /**
     * DetailActivity passes the bg_rouder drawable as mDrawable and the ic_result icon as
     * mIcon.
     */
    public MathBmi(int mDrawable, int mIcon, String mType, String mBmi) {
        this.mDrawable = mDrawable;
        this.mIcon = mIcon;
        this.mType = mType;
        this.mBmi = mBmi;
    }

    public String getmBmi() {
        return mBmi;
    }

    public int getmDrawable() {
        return mDrawable;
    }

    public int getmIcon() {
        return mIcon;
    }

    public String getmType() {
        return mType;
    }

    public void setmBmi(String mBmi) {
        this.mBmi = mBmi;
    }

    public void setmDrawable(int mDrawable) {
        this.mDrawable = mDrawable;
    }

    public void setmIcon(int mIcon) {
        this.mIcon = mIcon;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }
}
