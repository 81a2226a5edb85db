package com.talbetix.calculator.tracker.healthyweight.bodymassindex.interfaces;

/**
 * A tab whose ad MainActivity refreshes when the tab is selected.
 */
public interface MyFragmentInterface {
    void refreshAds();
}
