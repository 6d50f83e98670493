/*
 * Passes the TutorialShareSplit screen title to the TutorialSkippedEvent superclass constructor.
 */
package com.galmerex.analytics.event;

import com.galmerex.navigation.Screen;

public final class ShareSplitTutorialView extends TutorialSkippedEvent {
  public ShareSplitTutorialView() {
    super(Screen.TutorialShareSplit.getTitle());
  }
}
