/*
 * Loads the list of available countries asynchronously and delivers the result to the supplied
 * ResultCallback instead of returning it.
 */
package com.galmerex.register.personal.di.module;

import com.galmerex.data.model.authorization.registration.AvailableCountry;
import com.galmerex.data.network.ResultCallback;

import java.util.List;

public interface CountriesLoader {
    void loadAvailableCountries(ResultCallback<List<AvailableCountry>> callback);
}
