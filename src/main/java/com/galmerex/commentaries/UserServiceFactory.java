/*
 * Supplies CommentaryQueries objects to a Dagger graph: every get() asks the held provider for a
 * FirebaseDatabase and wraps it in a new CommentaryQueries. Nothing is cached here, so two calls
 * give two distinct objects.
 */
package com.galmerex.commentaries;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserServiceFactory implements Factory<CommentaryQueries> {
  private final Provider<FirebaseDatabase> databaseProvider;

  public UserServiceFactory(Provider<FirebaseDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static UserServiceFactory create(Provider<FirebaseDatabase> databaseProvider) {
    return new UserServiceFactory(databaseProvider);
  }

  @Override
  public CommentaryQueries get() {
    return new CommentaryQueries(databaseProvider.get());
  }
}
