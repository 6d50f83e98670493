/*
 * Passes the TutorialBuyShares screen title to the TutorialSkippedEvent superclass constructor.
 */
package com.galmerex.analytics.event;

import com.galmerex.navigation.Screen;

public final class BuySharesTutorialView extends TutorialSkippedEvent {
  public BuySharesTutorialView() {
    super(Screen.TutorialBuyShares.getTitle());
  }
}
