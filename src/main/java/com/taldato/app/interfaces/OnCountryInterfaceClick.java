package com.taldato.app.interfaces;

import com.taldato.app.model.CountryList;

/**
 * Country picked in the country code list.
 */
public interface OnCountryInterfaceClick {
    void onCountryIntefaceClick(CountryList countryList);
}
