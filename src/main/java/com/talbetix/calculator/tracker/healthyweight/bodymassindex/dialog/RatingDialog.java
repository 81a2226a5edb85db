/*
 * Shows a star rating bar whose current value swaps the rate-us button text and the face image,
 * then routes a rate-us tap to a callback chosen by score. init must be given an IClickDialogRate
 * before any button is tapped, because the listeners set in bindView call it directly. getRating
 * exposes the stars as text in the same "4.0" form the switch matches.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.dialog;

import android.content.Context;
import android.view.View;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.BaseDialog;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.DialogRatingAppBinding;

public class RatingDialog extends BaseDialog<DialogRatingAppBinding> {
    /**
     * Receiver of rate, send and later; null until init is called.
     */
    private IClickDialogRate iClickDialogRate;
    /**
     * Kept to load the button strings when the rating changes.
     */
    private final Context context;

    public RatingDialog(Context context, Boolean isRemoteButtonReview) {
        super(context, isRemoteButtonReview);
        this.context = context;
    }

    @Override
    protected DialogRatingAppBinding setBinding() {
        return DialogRatingAppBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
            binding.rtb.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                // Matches on the text form of the rating, so only whole stars "1.0" to "5.0" hit a
                // case; anything else, such as "0.0" or a fractional "3.5", takes the default
                // branch and shows the rate_us text with the rating_0 image.
                switch (String.valueOf(binding.rtb.getRating())) {
                    case "5.0":
                    case "4.0":
                        binding.btnRateUs.setText(context.getResources().getString(R.string.thank_you));
                        // The rating parameter and rtb.getRating() give the same value here, so
                        // 5.0 picks rating_5 and 4.0 picks rating_4.
                        binding.imgIcon.setImageResource(rating == 5.0 ? R.drawable.rating_5 : R.drawable.rating_4);
                        break;
                    case "3.0":
                    case "2.0":
                        binding.btnRateUs.setText(context.getResources().getString(R.string.thank_you));
                        binding.imgIcon.setImageResource(rating == 3.0 ? R.drawable.rating_3 : R.drawable.rating_2);
                        break;
                    case "1.0":
                        binding.btnRateUs.setText(context.getResources().getString(R.string.thank_you));
                        binding.imgIcon.setImageResource(R.drawable.rating_1);
                        break;
                    default:
                        binding.btnRateUs.setText(context.getResources().getString(R.string.rate_us));
                        binding.imgIcon.setImageResource(R.drawable.rating_0);
                        break;
                }
            });

    }

    @Override
    protected void bindView() {
            binding.btnRateUs.setOnClickListener(view -> {
                // With no stars chosen the tap does nothing, so no callback fires until the user
                // rates.
                if (binding.rtb.getRating() == 0F) {
                } else {
                    // Ratings of 3 or less (for example 2.0) hide the icon and call send; above 3
                    // (for example 4.0) show it and call rate.
                    if (binding.rtb.getRating() <= 3) {
                        binding.imgIcon.setVisibility(View.GONE);
                        iClickDialogRate.send();

                    } else {
                        binding.imgIcon.setVisibility(View.VISIBLE);
                        iClickDialogRate.rate();

                    }

                }
            });
            binding.btnNotNow.setOnClickListener(view -> iClickDialogRate.later());

    }

    /**
     * Returns text such as "4.0" or "0.0" from the rating bar.
     */
    public String getRating() {
        return String.valueOf(binding.rtb.getRating());
    }

    public void init(IClickDialogRate iClickDialogRate) {
        this.iClickDialogRate = iClickDialogRate;
    }
}
