/*
 * Dagger factory that returns the ContactSupportFragment held by ReviewOrderArguments via
 * getRootComponent(); get() delegates to the static provideActivity with the stored arguments.
 */
package com.galmerex.feature.reviewOrder.activity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.galmerex.contactsupport.fragment.ContactSupportFragment;


public final class ReviewOrderActivityFactory implements Factory<ContactSupportFragment> {
    private final ReviewOrderArguments arguments;

    public ReviewOrderActivityFactory(ReviewOrderArguments arguments2) {
        this.arguments = arguments2;
    }

    public static ReviewOrderActivityFactory create(ReviewOrderArguments arguments2) {
        return new ReviewOrderActivityFactory(arguments2);
    }

    public static ContactSupportFragment provideActivity(ReviewOrderArguments instance) {
        ContactSupportFragment rootComponent = instance.getRootComponent();
        // A null from getRootComponent() fails fast here with a NullPointerException carrying this
        // message, since the binding is non-@Nullable.
        Preconditions.checkNotNull(rootComponent, "Cannot return null from a non-@Nullable @Provides method");
        return rootComponent;
    }

    @Override
    public ContactSupportFragment get() {
        return provideActivity(this.arguments);
    }
}
