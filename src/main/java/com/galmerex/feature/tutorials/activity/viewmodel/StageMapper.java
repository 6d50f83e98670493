/*
 * Turns an OnboardingFlow into one of two analytics events. toPrimaryStage yields a page event and
 * toSecondaryStage a view event for the same flow. The public methods are thin entry points over
 * private builders, each switching over BUY_SHARES, SELL_SHARES and SHARE_SPLIT and creating a new
 * event per call.
 */
package com.galmerex.feature.tutorials.activity.viewmodel;

import com.galmerex.analytics.event.AnalyticsEvent;
import com.galmerex.analytics.event.BuySharesTutorialPage;
import com.galmerex.analytics.event.BuySharesTutorialView;
import com.galmerex.analytics.event.SellSharesTutorialPage;
import com.galmerex.analytics.event.SellSharesTutorialView;
import com.galmerex.analytics.event.ShareSplitTutorialPage;
import com.galmerex.analytics.event.ShareSplitTutorialView;
import com.galmerex.ui.view.model.OnboardingFlow;

import kotlin.NoWhenBranchMatchedException;

// Maps a tutorial flow to its analytics events.
public final class StageMapper {

    /**
     * Example: SELL_SHARES gives a new SellSharesTutorialPage.
     */
    public static final AnalyticsEvent toPrimaryStage(OnboardingFlow $this$toPrimaryStage) {
        return buildPrimaryStage($this$toPrimaryStage);
    }

    /**
     * Example: SHARE_SPLIT gives a new ShareSplitTutorialView.
     */
    public static final AnalyticsEvent toSecondaryStage(OnboardingFlow $this$toSecondaryStage) {
        return buildSecondaryStage($this$toSecondaryStage);
    }

    private static final AnalyticsEvent buildPrimaryStage(OnboardingFlow $this$buildPrimaryStage) {
        AnalyticsEvent event;
        // Switching on a null flow throws a NullPointerException before any case runs.
        switch ($this$buildPrimaryStage) {
            case BUY_SHARES:
                event = new BuySharesTutorialPage();
                break;
            case SELL_SHARES:
                event = new SellSharesTutorialPage();
                break;
            case SHARE_SPLIT:
                event = new ShareSplitTutorialPage();
                break;
            // Any constant other than the three listed reaches this branch and throws
            // NoWhenBranchMatchedException. Adding a flow therefore needs a new case in both
            // builders.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return event;
    }

    private static final AnalyticsEvent buildSecondaryStage(OnboardingFlow $this$buildSecondaryStage) {
        AnalyticsEvent event;
        switch ($this$buildSecondaryStage) {
            case BUY_SHARES:
                event = new BuySharesTutorialView();
                break;
            case SELL_SHARES:
                event = new SellSharesTutorialView();
                break;
            case SHARE_SPLIT:
                event = new ShareSplitTutorialView();
                break;
            // Same fallback as the primary builder, so the two switches must list the same flows.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return event;
    }
}
