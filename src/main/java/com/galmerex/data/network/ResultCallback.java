/*
 * A callback with separate success, error and completion notifications.
 */
package com.galmerex.data.network;

public interface ResultCallback<T> {

  void onSuccess(T result);

  void onError(Throwable error);
  
  void onComplete();
}
