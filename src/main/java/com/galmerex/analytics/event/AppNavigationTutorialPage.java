/*
 * Passes the TutorialAppNavigation screen title to the TutorialCompletedEvent superclass
 * constructor.
 */
package com.galmerex.analytics.event;

import com.galmerex.navigation.Screen;

public final class AppNavigationTutorialPage extends TutorialCompletedEvent {
  public AppNavigationTutorialPage() {
    super(Screen.TutorialAppNavigation.getTitle());
  }
}
