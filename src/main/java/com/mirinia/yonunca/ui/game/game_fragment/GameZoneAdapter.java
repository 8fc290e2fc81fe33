/*
 * Shows cards in a RecyclerView. Each item holds a normal-card layout and a special-card layout,
 * and bind shows only one of them. addItems appends cards, and removeTopItem takes them off the
 * front. Each bind also sets the font and starts a background thread that waits until the item has
 * a width. Then, on the main thread, it picks text sizes and the swipe image size from the item's
 * height-to-width ratio. It also places the special title, the swipe image and the normal action
 * text by fractions of the item height.
 */
package com.mirinia.yonunca.ui.game.game_fragment;

import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirinia.yonunca.R;
import com.mirinia.yonunca.data.model.Card;
import com.mirinia.yonunca.databinding.ItemCardGameBinding;
import com.mirinia.yonunca.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class GameZoneAdapter extends RecyclerView.Adapter<GameZoneAdapter.GameZoneViewHolder> {

    /**
     * List order is display order, and index 0 is the top card.
     */
    private List<Card> cards = new ArrayList<>();

    @NonNull
    @Override
    public GameZoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemCardGameBinding itemCardBinding = ItemCardGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new GameZoneViewHolder(itemCardBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull GameZoneViewHolder holder, int position) {
        holder.bind(cards.get(position));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public void addItems(List<Card> items) {
        cards.addAll(items);
        // Rebinds every visible item, and each rebind starts a new sizing thread.
        notifyDataSetChanged();
    }

    public void removeTopItem() {
        // Throws IndexOutOfBoundsException on an empty list. notifyItemRemoved(0) lets the
        // RecyclerView animate the removal and shift the remaining positions.
        cards.remove(0);
        notifyItemRemoved(0);
    }


    public static class GameZoneViewHolder extends RecyclerView.ViewHolder {
        ItemCardGameBinding binding;
        private View view;
        private final float
                DIFFERENCE_BETWEEN_HEIGHT_WIDTH = 1.34F,
                DIFFERENCE_BETWEEN_HEIGHT_WIDTH_XIAOMI_MI8 = 1.69F;

        public GameZoneViewHolder(ItemCardGameBinding itemCardGameBinding) {
            super(itemCardGameBinding.getRoot());
            this.binding = itemCardGameBinding;
            // view is the binding's root, used for size and context lookups.
            this.view = itemView;
        }

        /**
         * Creates a new Typeface from the asset on every bind. The special card's title is not
         * given this font.
         */
        private void setTypeface() {
            Typeface typeface = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/Avenir.ttc");
            binding.itemSpecialCardGame.tvActionSpecialCard.setTypeface(typeface);
            binding.itemNormalCardGame.tvTitle.setTypeface(typeface);
            binding.itemNormalCardGame.tvAction.setTypeface(typeface);
        }

        /**
         * The Handler binds to the binding thread, which RecyclerView runs on the main thread, so
         * the sizing work is posted back there.
         */
        private void setSizes() {
            Handler handler = new Handler();
            // wait in the background until the item has been laid out, then size it on the main thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Reads the width from the background thread every 60 ms. The loop keeps going
                    // as long as the width stays 0.
                    while (view.getWidth() == 0) {
                        try {
                            Thread.sleep(60);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            float width = view.getWidth();
                            float height = view.getHeight();
                            // For example, a 600 x 1000 px item gives 1.67 and takes the medium
                            // branch. A 500 x 1000 px item gives 2.0 and takes the huge branch. A
                            // ratio of 1.55 or below keeps the first-level dimens and the layout's
                            // own text sizes.
                            float ratio = height / width;

                            // These are the defaults for ratios up to 1.55: the first-level swipe
                            // size and a bottom margin of 5% of the height.
                            float
                                    widthSpecialCardSwipe = view.getContext().getResources().getDimension(R.dimen.game_special_card_swipe_width_1),
                                    heightSpecialCardSwipe = view.getContext().getResources().getDimension(R.dimen.game_special_card_swipe_height_1),
                                    bottomSpecialCardSwipe = view.getHeight() * 0.05F;

                            // The bounds decide the branch: exactly 1.55 keeps the defaults, and
                            // exactly 1.8 counts as medium.
                            if (ratio > 1.55F && ratio <= 1.8F) {
                                //MEDIUM
                                binding.itemSpecialCardGame.tvTitleSpecialCard.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getContext().getResources().getDimension(R.dimen.game_card_header_2));
                                binding.itemSpecialCardGame.tvActionSpecialCard.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getContext().getResources().getDimension(R.dimen.game_card_description_4));
                                binding.itemSpecialCardGame.tvActionSpecialCard.setLineSpacing(view.getContext().getResources().getDimension(R.dimen.game_card_line_spacing_extra_2), 1);
                                widthSpecialCardSwipe = view.getContext().getResources().getDimension(R.dimen.game_special_card_swipe_width_2);
                                heightSpecialCardSwipe = view.getContext().getResources().getDimension(R.dimen.game_special_card_swipe_height_2);
                                // The bottom margin is 7.3% of the height, so 73 px for a 1000 px
                                // item.
                                bottomSpecialCardSwipe = view.getHeight() * 0.073F;
                                binding.itemNormalCardGame.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getContext().getResources().getDimension(R.dimen.game_card_game_name_4));
                                binding.itemNormalCardGame.tvAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getContext().getResources().getDimension(R.dimen.game_card_description_4));
                                binding.itemNormalCardGame.tvAction.setLineSpacing(view.getContext().getResources().getDimension(R.dimen.game_card_line_spacing_extra_2), 1);
                            } else if (ratio > 1.8F) {
                                //HUGE
                                binding.itemSpecialCardGame.tvTitleSpecialCard.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getContext().getResources().getDimension(R.dimen.game_card_header_3));
                                // Unlike the medium branch, the special action text keeps its line
                                // spacing here.
                                binding.itemSpecialCardGame.tvActionSpecialCard.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getContext().getResources().getDimension(R.dimen.game_card_description_5));
                                widthSpecialCardSwipe = view.getContext().getResources().getDimension(R.dimen.game_special_card_swipe_width_3);
                                heightSpecialCardSwipe = view.getContext().getResources().getDimension(R.dimen.game_special_card_swipe_height_3);
                                // The bottom margin is 8.5% of the height, so 85 px for a 1000 px
                                // item.
                                bottomSpecialCardSwipe = view.getHeight() * 0.085F;
                                binding.itemNormalCardGame.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getContext().getResources().getDimension(R.dimen.game_card_game_name_5));
                                binding.itemNormalCardGame.tvAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getContext().getResources().getDimension(R.dimen.game_card_description_5));
                                binding.itemNormalCardGame.tvAction.setLineSpacing(view.getContext().getResources().getDimension(R.dimen.game_card_line_spacing_extra_3), 1);
                            }

                            // The same fractions apply in every branch. A 1000 px item gets 140 px
                            // above the special title and 50 px below it.
                            float
                                    topTitleSpecialCardF = view.getHeight() * 0.14F,
                                    bottomTitleSpecialCardF = view.getHeight() * 0.05F;

                            //SPECIAL CARD
                            RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // The int casts drop the fraction, so 140.6 becomes 140.
                            titleLayoutParams.setMargins(0, (int) topTitleSpecialCardF, 0, (int) bottomTitleSpecialCardF);
                            titleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                            binding.itemSpecialCardGame.tvTitleSpecialCard.setLayoutParams(titleLayoutParams);
                            // The swipe image takes the size chosen above and sits at the bottom
                            // center, lifted by the chosen bottom margin.
                            RelativeLayout.LayoutParams swipeParams = new RelativeLayout.LayoutParams((int) widthSpecialCardSwipe, (int) heightSpecialCardSwipe);
                            swipeParams.setMargins(0, 0, 0, (int) bottomSpecialCardSwipe);
                            swipeParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                            swipeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                            binding.itemSpecialCardGame.ivSpecialCardSwipe.setLayoutParams(swipeParams);

                            //NORMAL CARD
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // New params replace those from the layout, so only this top margin
                            // applies. The margin is the two title margins, each truncated before
                            // adding: 140 + 50 = 190 for a 1000 px item.
                            layoutParams.setMargins(0, (int) topTitleSpecialCardF + (int) bottomTitleSpecialCardF, 0, 0);
                            binding.itemNormalCardGame.tvAction.setLayoutParams(layoutParams);
                        }
                    });
                }
            }).start();
        }

        private RelativeLayout.LayoutParams getParams() {
            return null;
        }

        /**
         * A card is special when its type equals Constants.SPECIAL_CARD. Both layouts get their
         * visibility set on every bind because holders are reused for other cards.
         */
        public void bind(Card card) {
            if (card.getCardType().equals(Constants.SPECIAL_CARD)) {
                binding.itemNormalCardGame.rlNormalCardGame.setVisibility(View.GONE);
                binding.itemSpecialCardGame.rlSpecialCardGame.setVisibility(View.VISIBLE);
                binding.itemSpecialCardGame.tvTitleSpecialCard.setText(card.getPack());
                binding.itemSpecialCardGame.tvActionSpecialCard.setText(card.getAction());
                // Hidden first so that a recycled holder does not keep the image from an earlier
                // card. It is shown only when the pack text equals one of the SPECIAL_CARD_START
                // strings.
                binding.itemSpecialCardGame.ivSpecialCardSwipe.setVisibility(View.GONE);
                for (String startTitle : Constants.SPECIAL_CARD_START) {
                    if(startTitle.equals(card.getPack())) {
                        binding.itemSpecialCardGame.ivSpecialCardSwipe.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            } else {
                binding.itemNormalCardGame.rlNormalCardGame.setVisibility(View.VISIBLE);
                binding.itemSpecialCardGame.rlSpecialCardGame.setVisibility(View.GONE);
                binding.itemNormalCardGame.tvTitle.setText(card.getPack());
                binding.itemNormalCardGame.tvAction.setText(card.getAction());
            }
            // The font and sizing run again on every bind, including for recycled holders, and
            // each bind starts its own thread.
            setTypeface();
            setSizes();
        }
    }
}
