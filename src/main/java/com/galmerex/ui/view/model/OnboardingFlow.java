/*
 * Defines three onboarding slide sequences. Each one is a stored supplier that builds a list of
 * tabs, and each tab pairs a layout-backed fragment with the empty_string title resource.
 * getSlides runs the supplier, and getSlideCount calls getSlides, so counting also builds a full
 * set of fragments. A caller that needs both the tabs and their number should take the size from
 * the list it already has, so the fragments are not built twice.
 */
package com.galmerex.ui.view.model;

import com.galmerex.R;
import com.galmerex.di.pagination.LayoutFragment;
import com.galmerex.features.components.tabs.decorator.TabsDecorator;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Slide fragments are built each time the slides are read, so every use of a flow gets its own
 * Fragment objects and no constant keeps a closed screen's fragments.
 */
public enum  OnboardingFlow {

    /**
     * Five slides built from the buy_shares_slide_1 to buy_shares_slide_5 layouts, in that order.
     */
    BUY_SHARES(() -> CollectionsKt.listOf(
            new TabsDecorator.Tab(
                    LayoutFragment.Factory.newInstance(R.layout.buy_shares_slide_1_fragment),
                    R.string.empty_string),
            new TabsDecorator.Tab(
                    LayoutFragment.Factory.newInstance(R.layout.buy_shares_slide_2_fragment),
                            R.string.empty_string),
            new TabsDecorator.Tab(
                    LayoutFragment.Factory.newInstance(R.layout.buy_shares_slide_3_fragment),
                            R.string.empty_string),
            new TabsDecorator.Tab(
                    LayoutFragment.Factory.newInstance(R.layout.buy_shares_slide_4_fragment),
                            R.string.empty_string),
            new TabsDecorator.Tab(
                    LayoutFragment.Factory.newInstance(R.layout.buy_shares_slide_5_fragment),
                            R.string.empty_string))),

    /**
     * Four slides built from the sell_shares_slide_1 to sell_shares_slide_4 layouts, in that
     * order.
     */
    SELL_SHARES(() -> CollectionsKt.listOf(
            new TabsDecorator.Tab(
                    LayoutFragment.Factory.newInstance(R.layout.sell_shares_slide_1_fragment),
                            R.string.empty_string),
            new TabsDecorator.Tab(
                    LayoutFragment.Factory.newInstance(R.layout.sell_shares_slide_2_fragment),
                            R.string.empty_string),
            new TabsDecorator.Tab(
                    LayoutFragment.Factory.newInstance(R.layout.sell_shares_slide_3_fragment),
                            R.string.empty_string),
            new TabsDecorator.Tab(
                    LayoutFragment.Factory.newInstance(R.layout.sell_shares_slide_4_fragment),
                            R.string.empty_string))),

    /**
     * Four slides built from the share_split_slide_1 to share_split_slide_4 layouts, in that
     * order.
     */
    SHARE_SPLIT(() -> CollectionsKt.listOf(
            new TabsDecorator.Tab(
                    LayoutFragment.Factory.newInstance(R.layout.share_split_slide_1_fragment),
                            R.string.empty_string),
            new TabsDecorator.Tab(
                    LayoutFragment.Factory.newInstance(R.layout.share_split_slide_2_fragment),
                            R.string.empty_string),
            new TabsDecorator.Tab(
                    LayoutFragment.Factory.newInstance(R.layout.share_split_slide_3_fragment),
                            R.string.empty_string),
            new TabsDecorator.Tab(
                    LayoutFragment.Factory.newInstance(R.layout.share_split_slide_4_fragment),
                            R.string.empty_string)));

    /**
     * Function0 is Kotlin's no-argument function type. The lambda is kept instead of its result,
     * so nothing is built when the enum class loads.
     */
    private final Function0<List<TabsDecorator.Tab>> slides;

    OnboardingFlow(Function0<List<TabsDecorator.Tab>> slides) {
        this.slides = slides;
    }

    /**
     * Each call runs listOf again and creates new fragments. For example, two calls on SELL_SHARES
     * give two lists of four tabs each, with no Fragment object shared between them.
     */
    public final List<TabsDecorator.Tab> getSlides() {
        return this.slides.invoke();
    }

    /**
     * Builds every slide just to count them, giving 5 for BUY_SHARES and 4 for SELL_SHARES and
     * SHARE_SPLIT. The fragments created here are then thrown away.
     */
    public final int getSlideCount() {
        return getSlides().size();
    }
}
