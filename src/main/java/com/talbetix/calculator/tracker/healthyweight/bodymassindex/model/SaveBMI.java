/*
 * Plain holder for one saved BMI record: a numeric id plus bmi, date, weight, height, age, gender
 * and type, all kept as strings exactly as given. The values are not parsed or checked, so callers
 * that need numbers must convert the strings themselves.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.model;

public class SaveBMI {
    /**
     * The only numeric field; it stays 0 when the no-argument constructor is used and setId is not
     * called.
     */
    private long id;

    private String mBmi;

    private String mDate;

    private String mWeight;

    private String mHeight;

    private String mAge;

    private String mGender;

    private String mType;

    /**
     * Assigns every field as passed, including nulls, with no parsing or validation.
     */
    public SaveBMI(long id,String mBmi, String mDate, String mWeight, String mHeight, String mAge, String mGender, String mType) {
        this.id=id;
        this.mBmi = mBmi;
        this.mDate = mDate;
        this.mWeight = mWeight;
        this.mHeight = mHeight;
        this.mAge = mAge;
        this.mGender = mGender;
        this.mType = mType;
    }
    /**
     * Leaves id at 0 and every string null, so the record must be filled through the setters.
     */
    public SaveBMI() {

    }

    public long getId() {
        return id;
    }

    public String getmAge() {
        return mAge;
    }

    public String getmBmi() {
        return mBmi;
    }

    public String getmDate() {
        return mDate;
    }

    public String getmGender() {
        return mGender;
    }

    public String getmHeight() {
        return mHeight;
    }

    public String getmType() {
        return mType;
    }

    public String getmWeight() {
        return mWeight;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setmAge(String mAge) {
        this.mAge = mAge;
    }

    public void setmBmi(String mBmi) {
        this.mBmi = mBmi;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public void setmGender(String mGender) {
        this.mGender = mGender;
    }

    public void setmHeight(String mHeight) {
        this.mHeight = mHeight;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public void setmWeight(String mWeight) {
        this.mWeight = mWeight;
    }
}
