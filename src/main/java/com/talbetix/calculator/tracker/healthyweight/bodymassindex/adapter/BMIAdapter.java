/*
 * Shows a list of BMI categories in a RecyclerView, and each row takes its value text, label and
 * icon from one MathBmi entry. The row whose index equals posSend, which is set once in the
 * constructor, gets the entry's background drawable and white text. Every other row gets no
 * background and black text. The adapter binds straight from the list passed in and keeps a
 * reference to it, not a copy.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.ItemBmiBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.model.MathBmi;

import java.util.List;

public class BMIAdapter extends RecyclerView.Adapter<BMIAdapter.ItemViewHolder> {
    private final List<MathBmi> itemLists;
    private final Activity mContext;
    private int posSend;
    private boolean isUpdate = false;
    private RecyclerView recyclerView;

    public BMIAdapter(List<MathBmi> itemLists, Activity activity, int posSend, RecyclerView recyclerView) {
        this.itemLists = itemLists;
        this.mContext = activity;
        this.posSend = posSend;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without a parent, so the layout width and height set on the row's XML root are
        // not applied.
        ItemBmiBinding binding = ItemBmiBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        MathBmi mathBmi = itemLists.get(position);
        holder.binding.tvNumber1.setText(mathBmi.getmBmi());
        holder.binding.tvResult1.setText(mathBmi.getmType());
        holder.binding.ivResult1.setImageDrawable(ContextCompat.getDrawable(mContext, mathBmi.getmIcon()));
        // Both branches set the background and both text colors, so a recycled holder never keeps
        // the highlight from a position it showed earlier.
        if (posSend == position) {
            holder.binding.clColor01.setBackground(ContextCompat.getDrawable(mContext, mathBmi.getmDrawable()));
            holder.binding.tvResult1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.binding.tvNumber1.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        } else {
            holder.binding.clColor01.setBackground(null);
            holder.binding.tvResult1.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            holder.binding.tvNumber1.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return itemLists != null ? itemLists.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // The last row reports type 1 and every other row reports 0. onCreateViewHolder ignores
        // viewType, so both inflate the same layout and the value only places them in separate
        // recycling pools.
        if (position == (itemLists.size() - 1)) {
            return 1;
        } else {
            return 0;
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemBmiBinding binding;

        public ItemViewHolder(ItemBmiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
