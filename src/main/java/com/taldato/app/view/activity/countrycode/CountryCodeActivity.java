/*
 * onCreate binds views with ButterKnife and parses the country_list asset into a JSONArray. It
 * turns that array into CountryList items for CountryAdapter and passes each change of the search
 * text to the adapter's filter. A row click posts the choice through EventBus as a sticky event
 * and closes the screen, so a subscriber that registers later still receives it. The back arrow
 * closes the screen without posting anything.
 */
package com.taldato.app.view.activity.countrycode;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.CountryAdapter;
import com.taldato.app.customview.JsonParser;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.OnCountryInterfaceClick;
import com.taldato.app.model.CountryList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Country code picker: lists the countries of the country_list asset, filtered by the search text.
 * The pick is posted as a sticky CountryList event for the screen underneath.
 */
public class CountryCodeActivity extends AppCompatActivity implements OnCountryInterfaceClick {
    @BindView(R.id.country_list)
    RecyclerView countryList;
    @BindView(R.id.search_country)
    EditText search_country;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    /**
     * The adapter is created in onCreate and used later by the text watcher, so it must exist
     * before the first text change.
     */
    CountryAdapter countryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_code);
        // bind must follow setContentView because it looks up the @BindView ids in the inflated
        // layout.
        ButterKnife.bind(this);
        new ViewUtils(this).statusbarColor();
        title.setText("Select Country");

        JSONArray countries;
        // A malformed asset makes the list fall back to an empty array, so the screen opens with
        // no countries instead of failing here.
        try {
            countries = new JSONArray(JsonParser.loadJSONFromAsset(this, "country_list"));
        } catch (JSONException e) {
            countries = new JSONArray();
        }
        countryAdapter = new CountryAdapter(this, ViewUtils.parseCountryArray(countries), this);
        countryList.setLayoutManager(new LinearLayoutManager(this));
        countryList.setAdapter(countryAdapter);

        search_country.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including a deletion down to empty text, goes to the filter.
                // Android's Filter works off the main thread and publishes its results back on it.
                countryAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        // Closes the picker without posting, so the screen underneath receives no new country.
        finish();
    }

    @Override
    public void onCountryIntefaceClick(CountryList countryList) {
        // A sticky post stays stored after delivery, so the caller gets it whether it is
        // subscribed now or subscribes when it comes back to the front.
        EventBus.getDefault().postSticky(countryList);
        finish();
    }
}
