/*
 * Shows one card per pack and reports taps to the presenter. bind fills the image, name, price and
 * description, then picks the controls by access type and purchase state: a selection switch for
 * free or purchased packs, a purchase button and price for the rest. Taps open the purchase popup
 * or toggle selection, which is sent to the presenter as 1 or -1. updatePack swaps in a changed
 * pack by id and redraws only that row.
 */
package com.mirinia.yonunca.ui.main;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirinia.yonunca.R;
import com.mirinia.yonunca.data.model.Pack;
import com.mirinia.yonunca.databinding.ItemViewpagerBinding;
import com.mirinia.yonunca.utils.Constants;
import com.mirinia.yonunca.utils.ImageUtils;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainAdapterViewHolder> {

    private List<Pack> packs;
    private String language;
    private MainMVP.Presenter presenter;

    public MainAdapter(List<Pack> packs, String language, MainMVP.Presenter presenter) {
        this.language = language;
        this.packs = packs;
        this.presenter = presenter;
    }

    public static class MainAdapterViewHolder extends RecyclerView.ViewHolder {

        /**
         * These values are what managePacksSelected receives for a checked or unchecked switch.
         */
        private static final int SELECTED_PACK = 1;
        private static final int NOT_SELECTED_PACK = -1;

        ItemViewpagerBinding binding;
        private MainMVP.Presenter presenter;
        private String language;
        private View view;

        public MainAdapterViewHolder(@NonNull ItemViewpagerBinding binding, MainMVP.Presenter presenter, String language) {
            super(binding.getRoot());

            this.binding = binding;
            this.presenter = presenter;
            this.language = language;
            view = this.itemView;
            setTypeface();
        }

        private void setTypeface(){
            // The font is loaded from assets once per holder, when the holder is created, not on
            // each bind.
            Typeface typeface = Typeface.createFromAsset(view.getContext().getAssets(),"fonts/Avenir.ttc");
            binding.tvTitle.setTypeface(typeface);
            binding.tvNewPack.setTypeface(typeface);
            binding.tvPrice.setTypeface(typeface);
            binding.tvDescription.setTypeface(typeface);
            binding.btnPurchaseDeck.setTypeface(typeface);

        }

        public void bind(Pack pack) {
            binding.ivPack.setImageDrawable(ImageUtils.getPackImage(view.getContext(), pack.getImagePath()));
            binding.tvTitle.setText(pack.getName(language));
            binding.ivIcon.setImageDrawable(ImageUtils.getIconImage(view.getContext(), pack.getIconPath()));

            // getAccessType must not be null, since equals is called on its result; "reward" packs
            // show the localized FREE label instead of their price.
            if(pack.getAccessType().equals("reward")){
                binding.tvPrice.setText(Constants.getString(language, Constants.FREE));
            }else{
                binding.tvPrice.setText(pack.getPrice());
            }
            binding.tvDescription.setText(pack.getDescription(language));
            binding.btnPurchaseDeck.setText(Constants.getString(language, Constants.GET_THIS_LEVEL));

            // A pack counts as usable when it is "free" or already purchased; only then can it be
            // selected, and its buy button and price are hidden.
            if (pack.getAccessType().equals("free") || pack.isPurchased()) {
                binding.swSelectPack.setVisibility(View.VISIBLE);
                binding.btnPurchaseDeck.setVisibility(View.GONE);
                binding.tvPrice.setVisibility(View.GONE);
            } else {
                binding.swSelectPack.setVisibility(View.GONE);
                binding.btnPurchaseDeck.setVisibility(View.VISIBLE);

                if(pack.getAccessType().equals("reward") && pack.isPurchased()){
                    binding.tvPrice.setVisibility(View.GONE);
                }else{
                    binding.tvPrice.setVisibility(View.VISIBLE);
                }
            }

            // A rebuilt or recycled holder shows the presenter's selection of this pack.
            binding.swSelectPack.setChecked(presenter.isPackSelected(pack));

            // Listeners are attached again on each bind so they capture the pack now shown, not a
            // recycled holder's earlier pack.
            binding.btnPurchaseDeck.setOnClickListener(view -> {
                presenter.playSound(R.raw.interface_button);
                presenter.showPurchasePopup(pack);
            });

            binding.swSelectPack.setOnClickListener(view -> {
                presenter.playSound(R.raw.interface_button);
                // The switch has already flipped itself when its click listener runs, so isChecked
                // gives the new state: a tap that turns it on sends 1.
                presenter.managePacksSelected(pack, binding.swSelectPack.isChecked() ? SELECTED_PACK : NOT_SELECTED_PACK);
            });

            // A tap on the card opens the popup when the buy button shows; otherwise it flips the
            // switch itself, because setChecked does not fire the switch's click listener.
            view.setOnClickListener(view -> {
                if (binding.btnPurchaseDeck.getVisibility() == View.VISIBLE) {
                    presenter.playSound(R.raw.interface_button);
                    presenter.showPurchasePopup(pack);
                } else {
                    presenter.playSound(R.raw.interface_button);
                    binding.swSelectPack.setChecked(!binding.swSelectPack.isChecked());
                    // Same result as the switch tap, for example an unchecked switch becomes
                    // checked and sends SELECTED_PACK (1).
                    presenter.managePacksSelected(pack, !binding.swSelectPack.isChecked() ? NOT_SELECTED_PACK : SELECTED_PACK);
                }
            });
        }
    }

    @NonNull
    @Override
    public MainAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewpagerBinding binding = ItemViewpagerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainAdapterViewHolder(binding, presenter, language);
    }

    @Override
    public void onBindViewHolder(@NonNull MainAdapterViewHolder holder, int position) {
        // Positions index straight into packs, so the list must not change size without notifying
        // the adapter.
        holder.bind(packs.get(position));
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    /**
     * Linear search by id: pack.getId() must not be null, only the first match is replaced and
     * redrawn, and an unknown id changes nothing.
     */
    public void updatePack(Pack pack){
        for(int i = 0; i < packs.size(); i++){
            if(pack.getId().equals(packs.get(i).getId())){
                packs.set(i, pack);
                notifyItemChanged(i);
                break;
            }
        }
    }
}
