/*
 * Builds the personal-step reactor from a lifecycle owner, the
 * PersonalDetailsViewModel.PersonalDetailsActions and the host activity. The reactor is the second
 * part PersonalContentPresenterFactory hands to PersonalContentViewController. Its shape matches
 * the address and credentials reactor factories.
 */
package com.galmerex.feature.authorization.register.step.personal.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.register.personal.di.module.PersonalDetailsViewModel.PersonalDetailsActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalContentReactorFactory implements Factory<PersonalContentReactor> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<PersonalDetailsActions> dataProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public PersonalContentReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<PersonalDetailsActions> dataProvider, Provider<AppCompatActivity> activityProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.dataProvider = dataProvider;
        this.activityProvider = activityProvider;
    }

    public static PersonalContentReactorFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<PersonalDetailsActions> dataProvider, Provider<AppCompatActivity> activityProvider) {
        return new PersonalContentReactorFactory(lifecycleOwnerProvider, dataProvider, activityProvider);
    }

    @Override
    public PersonalContentReactor get() {
        // Each call reads the three providers in field order: owner, actions, activity. It returns
        // a new reactor every time.
        return new PersonalContentReactor(lifecycleOwnerProvider.get(), dataProvider.get(), activityProvider.get());
    }
}
