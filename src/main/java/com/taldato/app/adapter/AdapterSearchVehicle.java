package com.taldato.app.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.interfaces.OnSearchlistClick;
import com.taldato.app.response.search.SearchResponse;
import com.taldato.app.response.search.UsersVehicle;

import java.util.List;

/**
 * Paged rows of the vehicle search, in the people-search row with the make and model shown. A
 * null entry in getUsersVehicle() is the loading row; a tap reports the owner's id.
 */
public class AdapterSearchVehicle extends AdapterSearch {

    public AdapterSearchVehicle(Context context, SearchResponse searchResponse, RecyclerView recyclerView, OnSearchlistClick onSearchlistClick) {
        super(context, searchResponse, recyclerView, onSearchlistClick);
    }

    @Override
    List<UsersVehicle> rows() {
        return searchResponse.getUsersVehicle();
    }

    @Override
    void bind(ViewHolder vh, int position) {
        UsersVehicle user = rows().get(position);
        show(vh, user.getName() + " " + user.getSurName(), user.getPropertyNumber(), user.getRegNumber(), user.getMake() + " " + user.getModel());
    }

    @Override
    String id(int position) {
        return rows().get(position).getId();
    }
}
