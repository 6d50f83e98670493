/*
 * Passes the TutorialShareSplit screen title to the TutorialCompletedEvent superclass constructor.
 */
package com.galmerex.analytics.event;

import com.galmerex.navigation.Screen;

public final class ShareSplitTutorialPage extends TutorialCompletedEvent {
  public ShareSplitTutorialPage() {
    super(Screen.TutorialShareSplit.getTitle());
  }
}
