/*
 * Lets the AddressLayout module's int layout id be supplied as a boxed Integer through Factory.
 * get() delegates to provideLayoutId, which calls the module's getLayoutId on every request.
 */
package com.galmerex.feature.authorization.register.step.address.content;

import dagger.internal.Factory;

public final class AddressLayoutFactory implements Factory<Integer> {

    private final AddressLayout layout;

    public AddressLayoutFactory(AddressLayout layout) {
        this.layout = layout;
    }

    public static AddressLayoutFactory create(AddressLayout layout) {
        return new AddressLayoutFactory(layout);
    }

    public static int provideLayoutId(AddressLayout layout) {
        return layout.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideLayoutId(layout);
    }
}
