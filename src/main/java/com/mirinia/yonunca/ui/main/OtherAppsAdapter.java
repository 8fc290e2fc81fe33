/*
 * Lists other apps, each held as a Pack, as cards with an image, a name and a download button.
 * Both the download button and the icon play the button sound and pass the pack's URL to
 * presenter.downloadApp. updatePack replaces an entry by id and redraws that row.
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
import com.mirinia.yonunca.databinding.ItemViewpager2Binding;
import com.mirinia.yonunca.utils.Constants;
import com.mirinia.yonunca.utils.ImageUtils;

import java.util.List;

public class OtherAppsAdapter extends RecyclerView.Adapter<OtherAppsAdapter.OtherAppsViewHolder> {

    private List<Pack> packs;
    private String language;
    private MainMVP.Presenter presenter;

    public OtherAppsAdapter(List<Pack> packs, String language, MainMVP.Presenter presenter) {
        this.packs = packs;
        this.language = language;
        this.presenter = presenter;
    }

    public static class OtherAppsViewHolder extends RecyclerView.ViewHolder {

        private static final int SELECTED_PACK = 1;
        private static final int NOT_SELECTED_PACK = -1;

        ItemViewpager2Binding binding;
        private MainMVP.Presenter presenter;
        private String language;
        private View view;

        public OtherAppsViewHolder(@NonNull ItemViewpager2Binding binding, MainMVP.Presenter presenter, String language) {
            super(binding.getRoot());

            this.binding = binding;
            this.presenter = presenter;
            this.language = language;
            view = this.itemView;
            setTypeface();
        }

        private void setTypeface(){
            // Loaded once per holder at creation, for the three text views on the card.
            Typeface typeface = Typeface.createFromAsset(view.getContext().getAssets(),"fonts/Avenir.ttc");
            binding.tvTitle.setTypeface(typeface);
            binding.tvPrice.setTypeface(typeface);
            binding.btnDownload.setTypeface(typeface);

        }

        public void bind(Pack pack) {
            binding.ivPack.setImageDrawable(ImageUtils.getPackImage(view.getContext(), pack.getImagePath()));
            binding.tvTitle.setText(pack.getName(language));
            // The button label is the localized DOWNLOAD text for the adapter's language.
            binding.btnDownload.setText(Constants.getString(language, Constants.DOWNLOAD));

            // Rebound on each bind so the click uses the URL of the pack now shown.
            binding.btnDownload.setOnClickListener(view -> {
                presenter.playSound(R.raw.interface_button);
                presenter.downloadApp(pack.getUrl());
            });
            // The icon is a second tap target with the same action as the download button.
            binding.ivIcon.setOnClickListener(view -> {
                presenter.playSound(R.raw.interface_button);
                presenter.downloadApp(pack.getUrl());
            });
        }
    }

    @NonNull
    @Override
    public OtherAppsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewpager2Binding binding = ItemViewpager2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OtherAppsViewHolder(binding, presenter, language);
    }

    @Override
    public void onBindViewHolder(@NonNull OtherAppsViewHolder holder, int position) {
        // holder.bind receives the pack at this adapter position.
        holder.bind(packs.get(position));
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    /**
     * Matches on pack.getId(), which must not be null; the first matching entry is replaced and
     * only that position is notified, and no match leaves the list as it was.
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
