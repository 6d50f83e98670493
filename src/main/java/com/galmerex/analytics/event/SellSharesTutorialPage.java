/*
 * Passes the TutorialSellShares screen title to the TutorialCompletedEvent superclass constructor.
 */
package com.galmerex.analytics.event;

import com.galmerex.navigation.Screen;

public final class SellSharesTutorialPage extends TutorialCompletedEvent {
  public SellSharesTutorialPage() {
    super(Screen.TutorialSellShares.getTitle());
  }
}
