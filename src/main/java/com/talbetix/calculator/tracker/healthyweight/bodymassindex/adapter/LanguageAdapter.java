/*
 * Shows LanguageModel entries as rows in a RecyclerView and keeps their active flags in step with
 * taps. Binding a row reads the model's name and flag. A tap first rewrites every model's flag
 * through setCheck and redraws the list, then passes the tapped model to IClickLanguage. The list
 * is stored by reference, so flag changes land in the caller's own model objects.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.ItemLanguageBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.interfaces.IClickLanguage;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.model.LanguageModel;

import java.util.List;

/**
 * The language list: each row shows a name and a mark that tells the active entry from the
 * others. A tap makes that entry the only active one and reports it.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    /**
     * Used only to get the LayoutInflater when rows are created.
     */
    private final Context context;
    /**
     * Not copied: setCheck edits these models in place, and getItemCount tracks the list's current
     * size.
     */
    private final List<LanguageModel> lists;
    private final IClickLanguage iClickLanguage;

    public LanguageAdapter(Context context, List<LanguageModel> lists, IClickLanguage iClickLanguage) {
        this.context = context;
        this.lists = lists;
        this.iClickLanguage = iClickLanguage;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        return new LanguageViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        LanguageModel model = lists.get(position);
        holder.binding.tvLang.setText(model.getName());
        // Each bind sets one of the two icons, so a recycled row never keeps the icon of the entry
        // it showed before.
        holder.binding.icLang.setImageResource(model.getActive() ? R.drawable.ic_intro_s : R.drawable.ic_intro_sn);
        // The lambda captures this bind's model, so a tap reports the entry now shown even after
        // the holder is reused.
        holder.binding.getRoot().setOnClickListener(view -> {
            // Runs before the callback, so the listener already sees the updated flags when it is
            // told of the tap.
            setCheck(model.getCode());
            iClickLanguage.onClickItemLanguage(model);
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /** Marks the entry with this code and unmarks the rest; an unknown code marks none. */
    @SuppressLint("NotifyDataSetChanged")
    public void setCheck(String code) {
        for (LanguageModel model : lists) {
            // Every model whose code equals the argument is marked, so duplicate codes are all
            // marked; a null argument unmarks every entry.
            model.setActive(model.getCode().equals(code));
        }
        // The whole list is redrawn because any row's mark may have changed.
        notifyDataSetChanged();
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        final ItemLanguageBinding binding;

        public LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
