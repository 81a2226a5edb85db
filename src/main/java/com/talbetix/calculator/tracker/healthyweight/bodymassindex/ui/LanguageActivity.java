/*
 * Lets the user pick the app language from a fixed list. initView builds the list, marks the entry
 * whose name was saved before and seeds codeLang from it, and the adapter's tap callback updates
 * codeLang and nameLang. Done saves the locale code and name, then opens MainActivity on a cleared
 * task. Back only closes this screen with RESULT_OK.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.adapter.LanguageAdapter;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.BaseActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.ActivityLanguageBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.model.LanguageModel;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SharePrefUtils;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding> {
    List<LanguageModel> listLanguage;
    /**
     * codeLang and nameLang hold the pending choice; nothing is saved until done is tapped.
     */
    String codeLang;
    String nameLang;

    @Override
    public ActivityLanguageBinding getBinding() {
        return ActivityLanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindView() {
        binding.ivDone.setOnClickListener(view -> {
            // finishAffinity after starting MainActivity closes this and the activities below it
            // in the task, so the new MainActivity is what remains.
            SystemUtil.saveLocale(getBaseContext(), codeLang);
            SharePrefUtils.putString("name_lang", nameLang);
            startNextActivity(MainActivity.class, null);
            finishAffinity();
        });
        binding.ivBack.setOnClickListener(view -> onBack());
    }

    @Override
    public void initView() {
        initData();
        // Defaults to the device language. If no entry is tapped, done saves the code of the entry
        // marked active, or the device language when none is.
        codeLang = Locale.getDefault().getLanguage();
        // The stored name, or English when none is stored, is matched by exact text against the
        // list. The first match becomes active and supplies the code.
        nameLang = SharePrefUtils.getString("name_lang", "English");
        for (int i = 0; i < listLanguage.size(); i++) {
            if (nameLang.equals(listLanguage.get(i).getName())) {
                listLanguage.get(i).setActive(true);
                codeLang = listLanguage.get(i).getCode();
                break;
            }
        }
        LanguageAdapter languageAdapter = new LanguageAdapter(this, listLanguage, model -> {
            codeLang = model.getCode();
            // The name is stored with the code on done, so back after a tap keeps both as they
            // were.
            nameLang = model.getName();
        });
        binding.rcvLang.setAdapter(languageAdapter);
    }

    @Override
    public void onBack() {
        // RESULT_OK is set even though nothing is saved on back.
        setResult(RESULT_OK);
        finishThisActivity();
    }

    private void initData() {
        // Codes go to SystemUtil.saveLocale exactly as written here, including the suffixed pt and
        // zh entries. Names must match the text stored under name_lang for an entry to be marked
        // active.
        listLanguage = new ArrayList<>();
        listLanguage.add(new LanguageModel("English", "en", false));
        listLanguage.add(new LanguageModel("हिन्दी", "hi", false));
        listLanguage.add(new LanguageModel("Español", "es", false));
        listLanguage.add(new LanguageModel("Français", "fr", false));
        listLanguage.add(new LanguageModel("Deutsch", "de", false));
        listLanguage.add(new LanguageModel("Bahasa Indonesia", "in", false));
        listLanguage.add(new LanguageModel("Português (Brasil)", "pt1", false));
        listLanguage.add(new LanguageModel("Português (Portugal)", "pt2", false));
        listLanguage.add(new LanguageModel("简体中文", "zh1", false));
        listLanguage.add(new LanguageModel("繁體中文", "zh2", false));
    }
}
