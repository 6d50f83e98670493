/*
 * Builds a BonusOfferController by pulling a lifecycle owner, an activity and a BonusOfferVM.Flow
 * from three providers each time get is called, then passing them to the controller's constructor.
 * The providers are stored unresolved, so nothing is looked up until get runs. Every get call
 * constructs a new controller.
 */
package com.galmerex.feature.home.activity.bonus.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.home.activity.bonus.BonusOfferVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusOfferControllerFactory implements Factory<BonusOfferController> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<AppCompatActivity> activity;

  private final Provider<BonusOfferVM.Flow> viewModel;

  public BonusOfferControllerFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<AppCompatActivity> activity, Provider<BonusOfferVM.Flow> viewModel) {
    this.lifecycleOwner = lifecycleOwner;
    this.activity = activity;
    this.viewModel = viewModel;
  }

  @Override
  public BonusOfferController get() {
    // The arguments must stay in constructor order: lifecycle owner, activity, flow. Swapping
    // them fails to compile only where the types differ.
    return new BonusOfferController(lifecycleOwner.get(), activity.get(), viewModel.get());
  }

  /**
   * Same result as the constructor; the three providers are kept as given and not resolved here.
   */
  public static BonusOfferControllerFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<AppCompatActivity> activity, Provider<BonusOfferVM.Flow> viewModel) {
    return new BonusOfferControllerFactory(lifecycleOwner, activity, viewModel);
  }
}
