/*
 * Loads the service categories from getServices and shows them in a grid, filling a list shared by
 * the grid adapter and the click handler. A category tap starts ServiceProviderListActivity with
 * that category's id, name and logo. Three buttons below the grid start QuoteActivity, either
 * plainly or with JOIN_PRO, or ServicesProviderActivity in request-quotes mode. A success code of
 * 10 logs the user out, and the list is replaced each time a reply arrives.
 */
package com.taldato.app.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.get_services.Detail;
import com.taldato.app.model.get_services.GetServicesResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.services.QuoteActivity;
import com.taldato.app.view.activity.services.ServiceProviderListActivity;
import com.taldato.app.view.activity.services.ServicesProviderActivity;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * SERVICES tab of HomeActivity: the service categories from getServices in a grid. A category
 * opens ServiceProviderListActivity with that category's providers. Below the grid: get a quote,
 * request quotes from several providers (ServicesProviderActivity in request mode) and join as a pro.
 */
public class ServicesFragment extends Fragment {

    /**
     * The grid adapter reads this list directly, so each change must be followed by
     * notifyDataSetChanged.
     */
    private final List<Detail> categories = new ArrayList<>();
    private CategoryAdapter categoryAdapter;
    private TextView errorMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_services_home, container, false);
        errorMessage = view.findViewById(R.id.error_message);
        GridView gridServiceList = view.findViewById(R.id.gridServiceList);
        categoryAdapter = new CategoryAdapter();
        gridServiceList.setAdapter(categoryAdapter);
        // Same extras as ServicesProviderActivity sends when no quote is being requested.
        gridServiceList.setOnItemClickListener((parent, v, position, id) -> {
            // Grid positions index straight into categories, which matches the adapter's order.
            Detail detail = categories.get(position);
            Intent intent = new Intent(getActivity(), ServiceProviderListActivity.class);
            intent.putExtra("requestQuotes", false);
            // Concatenating with "" turns these values into strings, and a null value becomes the
            // text "null".
            intent.putExtra("title", detail.getServiceCatname() + "");
            intent.putExtra("serviceId", detail.getServiceCatid() + "");
            intent.putExtra("type", "1");
            // forCurrent "0" makes the provider list offer a quote button on each provider.
            intent.putExtra("forCurrent", "0");
            intent.putExtra("provider_logo", detail.getServiceLogo());
            startActivity(intent);
        });
        // Without the JOIN_PRO extra, QuoteActivity opens the get-a-quote form.
        view.findViewById(R.id.get_quote).setOnClickListener(v -> startActivity(new Intent(getActivity(), QuoteActivity.class)));
        view.findViewById(R.id.join_pro).setOnClickListener(v -> startActivity(new Intent(getActivity(), QuoteActivity.class)
                .putExtra(QuoteActivity.JOIN_PRO, true)));
        view.findViewById(R.id.request_quotes).setOnClickListener(v -> requestQuotes());
        getServices();
        return view;
    }

    /**
     * The quote request sent with the ticked providers' ids starts with the user's id.
     */
    private void requestQuotes() {
        // Reads the saved login and takes the id of its first data entry.
        LoginResponse currentUser = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        HashMap<String, String> request = new HashMap<>();
        request.put("userid", currentUser.getData().get(0).getId() + "");
        Bundle bundle = new Bundle();
        // HashMap is Serializable, so the request can travel inside the bundle extra.
        bundle.putSerializable("HashMap", request);
        startActivity(new Intent(getActivity(), ServicesProviderActivity.class).putExtra("requestQuotes", true)
                .putExtra("bundle", bundle));
    }

    private void getServices() {
        LoginResponse currentUser = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        HashMap<String, String> map = new HashMap<>();
        // Without a stored login the request is sent with no userid.
        if (currentUser != null && currentUser.getData() != null) {
            map.put("userid", currentUser.getData().get(0).getId() + "");
        }
        // No blocking loader: the tab loads while HomeActivity shows the News page.
        RestClient.get(map).getServices(map, new Callback<GetServicesResponse>() {
            @Override
            public void success(GetServicesResponse getServicesResponse, Response response) {
                // The callback can arrive after the fragment has left its activity, and the UI is
                // not touched then.
                if (getActivity() == null) {
                    return;
                }
                if (getServicesResponse.getSuccess() == 10) {
                    ViewUtils.logoutFromApp(getActivity());
                    return;
                }
                // Clearing before adding makes each reply replace the grid rather than append to
                // it.
                categories.clear();
                if (getServicesResponse.getDetails() != null) {
                    categories.addAll(getServicesResponse.getDetails());
                }
                categoryAdapter.notifyDataSetChanged();
                // The error message appears only when the reply held no categories.
                errorMessage.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure only a toast is shown, and the grid keeps whatever it showed before.
                if (getActivity() != null) {
                    ViewUtils.showToast(getActivity(), error.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * One grid cell per category: its name and logo (item_service_list).
     */
    private class CategoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Object getItem(int position) {
            return categories.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids, since the categories carry no id used here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused as is, and its name and logo are overwritten just below.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_list, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.tvServiceName)).setText(categories.get(position).getServiceCatname());
            // The logo name is appended to the same upload folder that the provider rows use.
            Picasso.with(parent.getContext())
                    .load("https://resident.app-host.example/public/uploads/ServiceProvidersFiles/" + categories.get(position).getServiceLogo())
                    .into((ImageView) convertView.findViewById(R.id.imgSerIconMain));
            return convertView;
        }
    }
}
