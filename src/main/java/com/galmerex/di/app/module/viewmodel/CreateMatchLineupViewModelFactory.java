/*
 * Hands a CommentaryService to MatchViewModelModule.createMatchLineupViewModel and returns the
 * resulting ViewModel. get() pulls the service from its provider and goes through the static
 * provide(), which makes the module call and rejects a null result.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.MatchViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.match.events.viewmodel.CommentaryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the match lineup ViewModel from MatchViewModelModule, with a new instance per
 * get().
 */
public final class CreateMatchLineupViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;
  /**
   * Resolved lazily; constructing or creating the factory never calls this provider.
   */
  private final Provider<CommentaryService> commentaryServiceProvider;

  public CreateMatchLineupViewModelFactory(MatchViewModelModule module, Provider<CommentaryService> commentaryServiceProvider) {
    this.module = module;
    this.commentaryServiceProvider = commentaryServiceProvider;
  }

  public static CreateMatchLineupViewModelFactory create(MatchViewModelModule module, Provider<CommentaryService> commentaryServiceProvider) {
    return new CreateMatchLineupViewModelFactory(module, commentaryServiceProvider);
  }

  /**
   * Usable directly with a resolved CommentaryService; it adds only the null check on top of the
   * module call.
   */
  public static ViewModel provide(MatchViewModelModule module, CommentaryService commentaryService) {
    ViewModel viewmodel = module.createMatchLineupViewModel(commentaryService);
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    // One provider lookup and one module call happen per invocation.
    return provide(module, commentaryServiceProvider.get());
  }
}
