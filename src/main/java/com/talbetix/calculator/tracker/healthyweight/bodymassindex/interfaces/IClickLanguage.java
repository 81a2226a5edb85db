/*
 * A single callback that receives the LanguageModel of a clicked language item.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.interfaces;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.model.LanguageModel;

public interface IClickLanguage {
    void onClickItemLanguage(LanguageModel languageModel);
}
