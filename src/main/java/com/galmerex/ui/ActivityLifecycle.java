/*
 * Lifecycle hooks with create and destroy callbacks that take no arguments.
 */
package com.galmerex.ui;

public interface ActivityLifecycle {

  void onCreate();

  void onDestroy();
}
