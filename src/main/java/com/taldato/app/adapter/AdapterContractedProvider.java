/*
 * Shows contracted providers as RecyclerView rows, each with a name and a round icon loaded
 * through Glide. onCreateViewHolder inflates a row, and its holder records the row container's
 * original layout params. onBindViewHolder then chooses the row width from the list size and picks
 * the icon source for that row's provider. The list passed to the constructor is held by
 * reference, so its current size is what getItemCount reports.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.home.ContractedProvider;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterContractedProvider extends RecyclerView.Adapter<AdapterContractedProvider.RecyclerViewHolder> {
    Context context;
    LayoutInflater inflater;
    List<ContractedProvider> contractedProviders;
    private Picasso picasso = null;
    private int serHW;

    public AdapterContractedProvider(Context context, List<ContractedProvider> contractedProviders) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.contractedProviders = contractedProviders;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.adapter_contracts, viewGroup, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int i) {
        // A lone provider stretches to full width. Otherwise the params saved when the holder was
        // created are put back, so a recycled holder that once showed a single item does not keep
        // the full width.
        if (contractedProviders.size() == 1) {
            holder.layout_main.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (holder.defaultParams != null) {
            holder.layout_main.setLayoutParams(holder.defaultParams);
        }
        if (contractedProviders.size() > 0) {
            holder.tvCurrentSerName.setText(contractedProviders.get(i).getProviderName());
            // Clearing first cancels any load still pending for this recycled view and empties it.
            // A row whose provider has no usable image then stays blank instead of showing the
            // previous provider's icon.
            Glide.with(context).clear(holder.imgCurSerIcon);
            // Icon choice: a null or empty logo falls back to the first category image, and with
            // no categories no image is loaded. A non-empty logo is appended to the uploads base
            // path.
            if (contractedProviders.get(i).getProviderLogo() != null) {
                if (contractedProviders.get(i).getProviderLogo().equalsIgnoreCase("")) {
                    // No logo: fall back to the first category image
                    if (contractedProviders.get(i).getProviderCategories().size() > 0)
                        Glide.with(context).load("https://resident.portal.example/public/uploads/ServiceProvidersFiles/" + contractedProviders.get(i).getProviderCategories().get(0).getCat_img()).into(holder.imgCurSerIcon);
                } else {
                    if (contractedProviders.get(i).getProviderLogo().length() > 0) {
                        Glide.with(context).load("https://resident.portal.example/public/uploads/ServiceProvidersFiles/" + contractedProviders.get(i).getProviderLogo()).into(holder.imgCurSerIcon);
                    }
                }
            } else {
                if (contractedProviders.get(i).getProviderCategories().size() > 0)
                    Glide.with(context).load("https://resident.portal.example/public/uploads/ServiceProvidersFiles/" + contractedProviders.get(i).getProviderCategories().get(0).getCat_img()).into(holder.imgCurSerIcon);
            }
        }
    }

    @Override
    public int getItemCount() {
        return contractedProviders.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        CircleImageView imgCurSerIcon;
        @BindView(R.id.tvCurrentSerName)
        CustomTextView tvCurrentSerName;

        @BindView(R.id.layout_main)
        LinearLayout layout_main;

        /**
         * Captured right after binding, this holds the params the row got when it was inflated
         * into its parent. onBindViewHolder restores them after a single-item layout has replaced
         * them.
         */
        ViewGroup.LayoutParams defaultParams;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultParams = layout_main.getLayoutParams();
        }
    }
}
