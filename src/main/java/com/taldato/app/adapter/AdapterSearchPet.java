package com.taldato.app.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.interfaces.OnSearchlistClick;
import com.taldato.app.response.search.SearchResponse;
import com.taldato.app.response.search.UsersPet;

import java.util.List;

/**
 * Paged rows of the pet search, in the people-search row with the pet's name and breed. A null
 * entry in getUsersPet() is the loading row; a tap reports the owner's id.
 */
public class AdapterSearchPet extends AdapterSearch {

    public AdapterSearchPet(Context context, SearchResponse searchResponse, RecyclerView recyclerView, OnSearchlistClick onSearchlistClick) {
        super(context, searchResponse, recyclerView, onSearchlistClick);
    }

    @Override
    List<UsersPet> rows() {
        return searchResponse.getUsersPet();
    }

    @Override
    void bind(ViewHolder vh, int position) {
        UsersPet user = rows().get(position);
        show(vh, user.getName() + " " + user.getSurName(), user.getPropertyNumber(), user.getPetName(), user.getBreedName());
    }

    @Override
    String id(int position) {
        return rows().get(position).getId();
    }
}
