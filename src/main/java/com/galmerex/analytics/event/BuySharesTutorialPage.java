/*
 * Passes the TutorialBuyShares screen title to the TutorialCompletedEvent superclass constructor.
 */
package com.galmerex.analytics.event;

import com.galmerex.navigation.Screen;

public final class BuySharesTutorialPage extends TutorialCompletedEvent {
  public BuySharesTutorialPage() {
    super(Screen.TutorialBuyShares.getTitle());
  }
}
