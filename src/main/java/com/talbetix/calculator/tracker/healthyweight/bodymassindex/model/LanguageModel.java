package com.talbetix.calculator.tracker.healthyweight.bodymassindex.model;

/**
 * One entry of the language pickers: the name shown, the code handed to SystemUtil, and whether
 * it is the marked entry.
 */
public class LanguageModel {
    private final String name;
    private final String code;
    private boolean active;

    public LanguageModel(String name, String code, boolean active) {
        this.name = name;
        this.code = code;
        this.active = active;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
