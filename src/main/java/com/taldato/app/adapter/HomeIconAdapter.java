/*
 * Binds home-screen icon tiles from a list of HomeListModel items. Items flagged isCreate are
 * hidden. Every other tile shows either a remote image loaded by Glide (when getFromapi equals
 * "fromapi", ignoring case) or the icon string as text, plus a background drawable, a name and a
 * count badge. A tap on a visible tile goes to OnHomeIconsClick. The same fromapi test picks
 * between the API callback, which also gets the market partner id and name, and the plain
 * callback.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.interfaces.OnHomeIconsClick;
import com.taldato.app.model.HomeListModel;
import com.taldato.app.other.CustomTextView;

import java.util.ArrayList;

public class HomeIconAdapter extends RecyclerView.Adapter<HomeIconAdapter.ViewHolder> {

    Context context;
    ArrayList<HomeListModel> homeListModels;
    /**
     * Receives the tile taps; it must be non-null, because it is called without a check.
     */
    OnHomeIconsClick onHomeIconsClick;
    public HomeIconAdapter(Context context,ArrayList<HomeListModel> homeListModels,OnHomeIconsClick onHomeIconsClick) {
        this.context = context;
        this.homeListModels = homeListModels;
        this.onHomeIconsClick=onHomeIconsClick;
    }

    @NonNull
    @Override
    public HomeIconAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_icon_list,parent,false);
        return new HomeIconAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeIconAdapter.ViewHolder holder, final int position) {

        // Hidden items still count toward getItemCount. Only their parent layout is hidden, and
        // they get no click listener in this bind.
        if (homeListModels.get(position).isCreate()) {
            holder.parentLay.setVisibility(View.GONE);
        } else {
            holder.parentLay.setVisibility(View.VISIBLE);

        // getFromapi() is dereferenced here without a null check, so every visible item needs a
        // non-null value.
        if (homeListModels.get(position).getFromapi().equalsIgnoreCase("fromapi")){
            holder.tv_iconapi.setVisibility(View.VISIBLE);
            holder.textAwesome.setVisibility(View.GONE);
            Glide.with(context).load(homeListModels.get(position).getIcon()).into(holder.tv_iconapi);
            // getBackgroundDrawable() must return a drawable resource id, which is resolved
            // through the context's resources.
            holder.linearLay.setBackground(context.getResources().getDrawable(homeListModels.get(position).getBackgroundDrawable()));
            holder.tvName.setText(homeListModels.get(position).getIconName());
            // The badge appears only for positive counts; e.g. 3 shows "3", while 0 or a negative
            // count hides it.
            if (homeListModels.get(position).getCount() > 0) {
                holder.chatCount.setVisibility(View.VISIBLE);
                holder.chatCount.setText(String.valueOf(homeListModels.get(position).getCount()));
            } else {
                holder.chatCount.setVisibility(View.GONE);
            }
        }else {
            holder.tv_iconapi.setVisibility(View.GONE);
            holder.textAwesome.setVisibility(View.VISIBLE);
            // In this branch the icon string is shown as the text of textAwesome instead of being
            // loaded as an image.
            holder.textAwesome.setText(homeListModels.get(position).getIcon());
            holder.linearLay.setBackground(context.getResources().getDrawable(homeListModels.get(position).getBackgroundDrawable()));
            holder.tvName.setText(homeListModels.get(position).getIconName());
            if (homeListModels.get(position).getCount() > 0) {
                holder.chatCount.setVisibility(View.VISIBLE);
                holder.chatCount.setText(String.valueOf(homeListModels.get(position).getCount()));
            } else {
                holder.chatCount.setVisibility(View.GONE);
            }
        }

        holder.parentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rechecks the list, the item and the fromapi value at tap time, using the
                // position captured when the row was bound.
                if (homeListModels!=null &&  homeListModels.size()>0 &&  homeListModels.get(position) !=null && homeListModels.get(position).getFromapi() !=null) {
                    if (homeListModels.get(position).getFromapi().equalsIgnoreCase("fromapi")) {
                        // The market partner id is turned into a String by concatenating it with
                        // an empty string.
                        onHomeIconsClick.onAPIHomeIconClick(homeListModels.get(position), homeListModels.get(position).getMarketpartnerid() + "", homeListModels.get(position).getIconName());
                    } else {
                        onHomeIconsClick.onHomeIconClick(homeListModels.get(position));
                    }
                }
            }
        });
    }
    }

    @Override
    public int getItemCount() {
        return homeListModels.size();
    }
    /**
     * Looks up the tile's views once per created holder so that binds reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textAwesome;
        CustomTextView tvName,chatCount;
        LinearLayout linearLay;
        FrameLayout parentLay;
        ImageView tv_iconapi;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textAwesome = itemView.findViewById(R.id.tv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            chatCount = itemView.findViewById(R.id.chatcount);
            linearLay = itemView.findViewById(R.id.linear_lay);
            parentLay = itemView.findViewById(R.id.parent_lay);
            tv_iconapi = itemView.findViewById(R.id.tv_iconapi);
        }
    }
}
