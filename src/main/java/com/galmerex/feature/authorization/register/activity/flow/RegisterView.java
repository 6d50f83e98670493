/*
 * Takes seven strings to submit a registration and returns the list of available countries.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import com.galmerex.data.model.authorization.registration.AvailableCountry;

import java.util.List;

public interface RegisterView {
    void submitRegistration(String first, String second, String third, String fourth, String fifth, String sixth, String seventh);

    List<AvailableCountry> getAvailableCountries();
}
