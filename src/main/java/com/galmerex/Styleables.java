/*
 * Gives each custom view's styleable array a public name outside R, all pointing at the arrays
 * R.styleable holds. Views pass one to obtainStyledAttributes and read values by the matching
 * R.styleable index constants.
 */
package com.galmerex;

/**
 * The app's styleable table: for each custom view, the attributes it reads, in the order of the
 * indexes it reads them at (res/values/attrs.xml).
 */
public final class Styleables {

    /**
     * Private so the holder is never instantiated.
     */
    private Styleables() {
    }

    /**
     * Each field is the same array object as in R, not a copy, so both names read identical
     * attribute ids; adding an attribute in attrs.xml changes the array without touching this
     * file.
     */
    public static final int[] AnimatedBuyOrderButton = R.styleable.AnimatedBuyOrderButton;
    public static final int[] ExpandableStubLayout = R.styleable.ExpandableStubLayout;
    public static final int[] IncreaseDecreaseValuePickerView = R.styleable.IncreaseDecreaseValuePickerView;
    public static final int[] MatchItemOverviewView = R.styleable.MatchItemOverviewView;
    public static final int[] NetDepositItemView = R.styleable.NetDepositItemView;
    public static final int[] PercentValueChangeView = R.styleable.PercentValueChangeView;
    public static final int[] PitchPlayer = R.styleable.PitchPlayer;
    public static final int[] PreviousMatchItemView = R.styleable.PreviousMatchItemView;
    public static final int[] PreviousMatchesView = R.styleable.PreviousMatchesView;
    public static final int[] PriceChangeView = R.styleable.PriceChangeView;
    public static final int[] PriceView = R.styleable.PriceView;
    public static final int[] ProfitView = R.styleable.ProfitView;
    public static final int[] ProgressButton = R.styleable.ProgressButton;
    public static final int[] ShareValueView = R.styleable.ShareValueView;
    public static final int[] TeamHeaderView = R.styleable.TeamHeaderView;
    public static final int[] TitleExpandableLayout = R.styleable.TitleExpandableLayout;
    public static final int[] TodayMatchesButton = R.styleable.TodayMatchesButton;
    public static final int[] Tooltip = R.styleable.Tooltip;
    public static final int[] TopNotificationView = R.styleable.TopNotificationView;
    public static final int[] TransactionButton = R.styleable.TransactionButton;
    public static final int[] ValueView = R.styleable.ValueView;
    public static final int[] WrappedViewStub = R.styleable.WrappedViewStub;
}
