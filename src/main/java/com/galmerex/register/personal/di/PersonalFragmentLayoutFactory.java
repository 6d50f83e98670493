/*
 * Adapts PersonalFragmentLayout to a Factory of Integer. get() boxes the int id, and the static
 * provideLayoutId returns it without an instance.
 */
package com.galmerex.register.personal.di;

import dagger.internal.Factory;

public final class PersonalFragmentLayoutFactory implements Factory<Integer> {

    private final PersonalFragmentLayout layout;

    public PersonalFragmentLayoutFactory(PersonalFragmentLayout layout) {
        this.layout = layout;
    }

    public static PersonalFragmentLayoutFactory create(PersonalFragmentLayout layout) {
        return new PersonalFragmentLayoutFactory(layout);
    }

    public static int provideLayoutId(PersonalFragmentLayout layout) {
        return layout.getPersonalFragmentLayout();
    }

    @Override
    public Integer get() {
        // Each call re-reads the id from the module and autoboxes it.
        return provideLayoutId(layout);
    }
}
