package com.galmerex.feature.reviewOrder.activity;

import com.galmerex.contactsupport.fragment.ContactSupportFragment;

import f.a.d;
import f.a.h_2;

/**
 * Gets the ContactSupportFragment from ReviewOrderArguments.getRootComponent on every get call.
 */
public final class ReviewOrderActivityFactory implements d<ContactSupportFragment> {
    private final ReviewOrderArguments arguments;

    public ReviewOrderActivityFactory(ReviewOrderArguments arguments2) {
        this.arguments = arguments2;
    }

    public static ReviewOrderActivityFactory create(ReviewOrderArguments arguments2) {
        return new ReviewOrderActivityFactory(arguments2);
    }

    /**
     * The result is passed to h_2.c with a non-null message before it is returned, as in the other
     * provide methods.
     */
    public static ContactSupportFragment provideActivity(ReviewOrderArguments instance) {
        ContactSupportFragment rootComponent = instance.getRootComponent();
        h_2.c(rootComponent, "Cannot return null from a non-@Nullable @Provides method");
        return rootComponent;
    }

    @Override
    public ContactSupportFragment get() {
        return provideActivity(this.arguments);
    }
}
