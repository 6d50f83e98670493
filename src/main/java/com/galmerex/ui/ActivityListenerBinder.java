package com.galmerex.ui;

import com.galmerex.ui.dispatch.ActivityResultListener;
import com.galmerex.ui.dispatch.BackPressListener;
import com.galmerex.ui.dispatch.CreateOptionsMenuListener;
import com.galmerex.ui.dispatch.NewIntentListener;
import com.galmerex.ui.dispatch.OptionsItemSelectedListener;
import com.galmerex.ui.dispatch.StartListener;

import dagger.android.DispatchingAndroidInjector;

/**
 * Injects listeners and the Android injector into a {@link BaseActivity}.
 */
public final class ActivityListenerBinder {

  /**
   * Adds an {@link ActivityResultListener} implementation to an activity.
   *
   * @param _Activity the activity to bind the listener.
   * @param _Listener the listener to bind.
   */
  public static void addActivityResultListener(
      BaseActivity _Activity, ActivityResultListener _Listener) {
    // Passes the listener to the activity's result observable; the activity handles dispatch.
    _Activity.injectActivityResultObservable(_Listener);
  }

  /**
   * Adds an {@link ActivityLifecycle} implementation to an activity.
   *
   * @param _Activity the activity to bind the listener.
   * @param _Listener the listener to bind.
   */
  public static void addLifecycleListener(BaseActivity _Activity, ActivityLifecycle _Listener) {
    // The lifecycle listener goes to the screen compositor, not to an observable of its own.
    _Activity.injectScreenCompositor(_Listener);
  }

  /**
   * Attaches the Android injector to an activity.
   *
   * @param _Activity the activity to bind.
   * @param _Injector the dependency injector.
   */
  public static void setInjector(BaseActivity _Activity, DispatchingAndroidInjector<Object> _Injector) {
    // Stores the injector on the activity so the activity can inject its children with it.
    _Activity.injectAndroidInjector(_Injector);
  }

  /**
   * Adds an {@link BackPressListener} implementation to an activity.
   *
   * @param _Activity the activity to bind the listener.
   * @param _Listener the listener to bind.
   */
  public static void addBackPressListener(BaseActivity _Activity, BackPressListener _Listener) {
    // Adds the listener to the activity's back press observable.
    _Activity.injectBackPressedObservable(_Listener);
  }

  /**
   * Adds an {@link CreateOptionsMenuListener} implementation to an activity.
   *
   * @param _Activity the activity to bind the listener.
   * @param _Listener the listener to bind.
   */
  public static void addCreateOptionsMenuListener(
          BaseActivity _Activity, CreateOptionsMenuListener _Listener) {
    // Adds the listener to the options menu creation observable.
    _Activity.injectCreateOptionsMenuObservable(_Listener);
  }

  /**
   * Adds an {@link NewIntentListener} implementation to an activity.
   *
   * @param _Activity the activity to bind the listener.
   * @param _Listener the listener to bind.
   */
  public static void addNewIntentListener(BaseActivity _Activity, NewIntentListener _Listener) {
    // Adds the listener to the new intent observable.
    _Activity.injectNewIntentObservable(_Listener);
  }

  /**
   * Adds an {@link OptionsItemSelectedListener} implementation to an activity.
   *
   * @param _Activity the activity to bind the listener.
   * @param _Listener the listener to bind.
   */
  public static void addOptionsItemSelectedListener(
          BaseActivity _Activity, OptionsItemSelectedListener _Listener) {
    // Adds the listener to the options item selection observable.
    _Activity.injectOptionsItemSelectedObservable(_Listener);
  }

  /**
   * Adds an {@link StartListener} implementation to an activity.
   *
   * @param _Activity the activity to bind the listener.
   * @param _Listener the listener to bind.
   */
  public static void addStartListener(BaseActivity _Activity, StartListener _Listener) {
    // Start listeners are bound to the pre-create observable, despite what their name suggests.
    _Activity.injectPreCreateObservable(_Listener);
  }
}
