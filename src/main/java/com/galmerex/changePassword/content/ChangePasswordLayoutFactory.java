/*
 * Dagger Factory that yields the change-password layout id by calling the stored module's
 * layoutResId on every get.
 */
package com.galmerex.changePassword.content;

import dagger.internal.Factory;

public final class ChangePasswordLayoutFactory implements Factory<Integer>
{
    private final ChangePasswordLayout layout;

    public ChangePasswordLayoutFactory(ChangePasswordLayout layout)
    {
        this.layout = layout;
    }

    public static ChangePasswordLayoutFactory create(ChangePasswordLayout layout)
    {
        return new ChangePasswordLayoutFactory(layout);
    }

    public static int provideLayoutRes(ChangePasswordLayout instance)
    {
        return instance.layoutResId();
    }

    @Override
    public Integer get()
    {
        // The int from provideLayoutRes is autoboxed to Integer to match Factory<Integer>.
        return provideLayoutRes(layout);
    }
}
