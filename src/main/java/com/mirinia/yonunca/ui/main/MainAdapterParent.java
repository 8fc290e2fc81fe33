/*
 * Shows the main screen as an outer RecyclerView whose rows each hold a titled two-column grid.
 * The row at position 0 lists packs through MainAdapter, and every other row lists entries through
 * OtherAppsAdapter. Each row takes its inner list from the matching element of the list of lists
 * passed in, so the row count equals that outer list's size. The language and presenter given to
 * the constructor are passed unchanged to each view holder and then to the inner adapters.
 * updatePack swaps one pack in the first inner list by id and then redraws every row.
 */
package com.mirinia.yonunca.ui.main;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirinia.yonunca.R;
import com.mirinia.yonunca.data.model.Pack;
import com.mirinia.yonunca.databinding.ItemMainAdapterParentBinding;
import com.mirinia.yonunca.utils.Constants;

import java.util.List;

public class MainAdapterParent extends RecyclerView.Adapter<MainAdapterParent.MainAdapterParentViewHolder> {

    /**
     * Index 0 holds the packs for the first row and later indexes hold the other rows' lists;
     * updatePack edits index 0 in place.
     */
    private List<List<Pack>> packs;
    private MainMVP.Presenter presenter;
    private String language;

    public MainAdapterParent(List<List<Pack>> packs, String language, MainMVP.Presenter presenter) {
        this.packs = packs;
        this.language = language;
        this.presenter = presenter;
    }

    @Override
    public MainAdapterParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMainAdapterParentBinding binding = ItemMainAdapterParentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainAdapterParentViewHolder(binding, language, presenter);
    }

    @Override
    public void onBindViewHolder(MainAdapterParentViewHolder holder, int position) {
        holder.bind(packs.get(position), position);
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    /**
     * Searches only the first inner list, matching getId with equals, and replaces the first
     * match; if two packs share an id, only the earlier one changes. An empty outer list makes
     * packs.get(0) throw IndexOutOfBoundsException.
     */
    public void updatePack(Pack pack) {

        for (int i = 0; i < packs.get(0).size(); i++) {
            if (pack.getId().equals(packs.get(0).get(i).getId())) {
                packs.get(0).set(i, pack);
                break;
            }
        }

        // Rebinds every row, so bind builds a new inner adapter from the updated list and the
        // changed pack shows its new state.
        notifyDataSetChanged();
    }

    public static class MainAdapterParentViewHolder extends RecyclerView.ViewHolder {

        private View view;
        ItemMainAdapterParentBinding binding;
        private MainMVP.Presenter presenter;
        private String language;

        public MainAdapterParentViewHolder(ItemMainAdapterParentBinding itemBinding, String language, MainMVP.Presenter presenter) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.view = itemView;
            this.language = language;
            this.presenter = presenter;
            // Runs once per holder at creation rather than on each bind, because the same title
            // view is reused across rebinds.
            setTypeface();
        }

        private void setTypeface() {
            Typeface avenir = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/Avenir.ttc");
            binding.tvTitle.setTypeface(avenir);
        }

        public void bind(List<Pack> pack, int position) {
            if (position == 0) {
                binding.tvTitle.setText(Constants.getString(language, Constants.LEVELS_AVAILABLE));
                // Only the first row's title gets a bottom margin, taken from the margin_medium
                // dimension; getDimension returns pixels as a float, and the cast truncates it.
                // The else branch leaves the title's layout params as they are.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, (int) view.getContext().getResources().getDimension(R.dimen.margin_medium));
                binding.tvTitle.setLayoutParams(lp);
                setupPacksAdapter(pack);
            } else {
                binding.tvTitle.setText(Constants.getString(language, Constants.OTHER_APPS_FOR_MORE_PARTY));
                setupOtherAppsAdapter(pack);
            }
        }

        private void setupPacksAdapter(List<Pack> packs) {
            MainAdapter mainAdapter = new MainAdapter(packs, language, presenter);

            // Both grids use two columns. The item view cache is sized to the whole list, so every
            // inner item view can stay cached instead of being rebound when it scrolls back.
            binding.rvPacksAndOtherApps.setLayoutManager(new GridLayoutManager(view.getContext(), 2, GridLayoutManager.VERTICAL, false));
            binding.rvPacksAndOtherApps.setItemViewCacheSize(packs.size());
            binding.rvPacksAndOtherApps.setHasFixedSize(true);
            binding.rvPacksAndOtherApps.setAdapter(mainAdapter);
        }

        private void setupOtherAppsAdapter(List<Pack> packs) {
            OtherAppsAdapter otherAppsAdapter = new OtherAppsAdapter(packs, language, presenter);

            binding.rvPacksAndOtherApps.setLayoutManager(new GridLayoutManager(view.getContext(), 2, GridLayoutManager.VERTICAL, false));
            binding.rvPacksAndOtherApps.setItemViewCacheSize(packs.size());
            binding.rvPacksAndOtherApps.setHasFixedSize(true);
            binding.rvPacksAndOtherApps.setAdapter(otherAppsAdapter);
        }
    }
}
