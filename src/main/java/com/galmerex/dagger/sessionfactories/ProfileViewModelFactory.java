/*
 * Builds a ChatRouter for injection from three providers: a LifecycleOwner, the ContactFlowStreams
 * of the contact flow, and the AppCompatActivity. Nothing is cached between calls. Each get asks
 * every provider again and passes the three results straight to the ChatRouter constructor.
 */
package com.galmerex.dagger.sessionfactories;

import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.help.contact.flow.ContactFlow.ContactFlowStreams;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ChatRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<ContactFlowStreams> presenterProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ProfileViewModelFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ContactFlowStreams> presenterProvider, Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
  }

  public static ProfileViewModelFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ContactFlowStreams> presenterProvider, Provider<AppCompatActivity> activityProvider) {
    return new ProfileViewModelFactory(lifecycleOwnerProvider, presenterProvider, activityProvider);
  }

  @Override
  public ChatRouter get() {
    // Java evaluates arguments left to right, so the lifecycle owner is fetched first, then the
    // streams, then the activity. A new ChatRouter is made on every call, even if the providers
    // hand back the same objects.
    return new ChatRouter(lifecycleOwnerProvider.get(), presenterProvider.get(), activityProvider.get());
  }
}
