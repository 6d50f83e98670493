/*
 * Dagger Factory that returns the forgot-password layout id by calling the stored module's
 * layoutResId on each get.
 */
package com.galmerex.forgotpassword.content;

import dagger.internal.Factory;

public final class ForgotPasswordLayoutFactory implements Factory<Integer>
{
    private final ForgotPasswordLayout layout;

    public ForgotPasswordLayoutFactory(ForgotPasswordLayout layout)
    {
        this.layout = layout;
    }

    public static ForgotPasswordLayoutFactory create(ForgotPasswordLayout layout)
    {
        return new ForgotPasswordLayoutFactory(layout);
    }

    /**
     * Static path to the same id without a factory instance; get boxes its int into an Integer.
     */
    public static int provideLayoutRes(ForgotPasswordLayout instance)
    {
        return instance.layoutResId();
    }

    @Override
    public Integer get()
    {
        return provideLayoutRes(layout);
    }
}
