/*
 * Passes the TutorialSellShares screen title to the TutorialSkippedEvent superclass constructor.
 */
package com.galmerex.analytics.event;

import com.galmerex.navigation.Screen;

public final class SellSharesTutorialView extends TutorialSkippedEvent {
  public SellSharesTutorialView() {
    super(Screen.TutorialSellShares.getTitle());
  }
}
