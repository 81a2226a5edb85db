/*
 * Three callbacks that RatingDialog fires from its rate-us and not-now buttons.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.dialog;

public interface IClickDialogRate {

    void rate();

    void send();

    void later();
}
