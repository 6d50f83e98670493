/*
 * Passes the TutorialAppNavigation screen title to the TutorialSkippedEvent superclass
 * constructor.
 */
package com.galmerex.analytics.event;

import com.galmerex.navigation.Screen;

public final class AppNavigationTutorialView extends TutorialSkippedEvent {
  public AppNavigationTutorialView() {
    super(Screen.TutorialAppNavigation.getTitle());
  }
}
