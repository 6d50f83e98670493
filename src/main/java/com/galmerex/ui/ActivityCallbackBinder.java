package com.galmerex.ui;

import com.galmerex.app.service.factory.StatusWatcher;
import com.galmerex.autologout.AutoLogoutManager;
import com.galmerex.callback.network.NetworkStateReceiver;
import com.galmerex.navigation.ScreenNavigator;
import com.galmerex.notification.observer.CompositeActivityObserver;

/**
 * Static helpers that hand session dependencies to a SessionActivity.
 */
public final class ActivityCallbackBinder {

  /**
   * Attaches the screen navigator to the activity.
   *
   * @param _Activity the activity to bind to.
   * @param _Analytics the navigator dependency to bind.
   */
  public static void bindScreenNavigator(SessionActivity _Activity, ScreenNavigator _Analytics) {
    // The navigator is stored through a method named for analytics navigation.
    _Activity.injectAnalyticsNavigation(_Analytics);
  }

  /**
   * Attaches the autologout handler to the activity.
   *
   * @param _Activity the activity to bind to.
   * @param _Logout  the logout dependency to bind.
   */
  public static void bindAutoLogout(SessionActivity _Activity, AutoLogoutManager _Logout) {
    // Hands the auto logout manager to the activity.
    _Activity.injectAutoLogout(_Logout);
  }

  /**
   * Attaches the global observer to the activity.
   *
   * @param _Activity the activity to bind to.
   * @param _Observer the observer dependency to bind.
   */
  public static void bindGlobalObserver(SessionActivity _Activity, CompositeActivityObserver _Observer) {
    // Hands the composite observer to the activity as its global observer.
    _Activity.injectGlobalObserver(_Observer);
  }

  /**
   * Attaches the network receiver to the activity.
   *
   * @param _Activity the activity to bind to.
   * @param _Receiver the receiver dependency to bind.
   */
  public static void bindNetworkReceiver(SessionActivity _Activity, NetworkStateReceiver _Receiver) {
    // Hands the network receiver to the activity.
    _Activity.injectNetworkReceiver(_Receiver);
  }

  /**
   * Attaches the status watcher to the activity.
   *
   * @param _Activity the activity to bind to.
   * @param _Observer the watcher dependency to bind.
   */
  public static void bindStatusWatcher(SessionActivity _Activity, StatusWatcher _Observer) {
    // The status watcher is stored through injectStatusObserver.
    _Activity.injectStatusObserver(_Observer);
  }
}
