package com.talbetix.calculator.tracker.healthyweight.bodymassindex.interfaces;

/**
 * Single callback that takes no arguments and returns nothing.
 */
public interface MyFragmentInterface {
    void doSomething();
}
