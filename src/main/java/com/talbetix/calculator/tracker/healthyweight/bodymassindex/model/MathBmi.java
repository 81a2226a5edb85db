package com.talbetix.calculator.tracker.healthyweight.bodymassindex.model;

/**
 * One row of the BMI band list. mDrawable and mRounder hold drawable resource ids.
 */
public class MathBmi {
    private String mBmi;
    private String mType;
    private int mDrawable;
    private int mRounder;

    /**
     * DetailActivity passes the bg_rouder drawable as mDrawable and the ic_result icon as
     * mRounder.
     */
    public MathBmi(int mDrawable, int mRounder, String mType, String mBmi) {
        this.mDrawable = mDrawable;
        this.mRounder = mRounder;
        this.mType = mType;
        this.mBmi = mBmi;
    }

    public String getmBmi() {
        return mBmi;
    }

    public int getmDrawable() {
        return mDrawable;
    }

    public int getmRounder() {
        return mRounder;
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

    public void setmRounder(int mRounder) {
        this.mRounder = mRounder;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }
}
