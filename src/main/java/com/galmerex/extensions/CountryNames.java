package com.galmerex.extensions;

/**
 * Maps country iso codes to names, if missing it has to be mapped here first.
 */


public final class CountryNames {
    private CountryNames() {}

    /**
     * Returns null for any code not listed below, so callers must handle a missing name.
     */
    public static final String getCountryName(String countryCode) {
        return lookupCountry(countryCode);
    }

    private static final String lookupCountry(String countryCode) {
        // A switch on a String throws NullPointerException when countryCode is null, so null input
        // is not allowed.
        switch (countryCode) {
            case "ENG":
                return "England";
        }
        return null;
    }
}
