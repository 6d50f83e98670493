/*
 * Lookup tables that turn an enum constant's ordinal into a small branch number, so a switch can
 * run on an int. The fourteen arrays are set up once during static initialization: some are keyed
 * by NotificationType ordinals, the rest by Order.Type ordinals. Each array is sized to its enum's
 * values().length, so every constant has a slot, and constants not listed keep Java's default of
 * 0.
 */
package com.galmerex.notification.mapper;

import com.galmerex.data.model.notifications.NotificationType;
import com.galmerex.data.model.trading.Order;

/**
 * Switch tables mapping enum ordinals to branch indexes.
 */
public final class NotificationSwitchMappings {
    /**
     * Allocated here rather than in the static block; it covers only the four share buy and sell
     * outcomes, numbered 1 to 4, so TEAM_BANKRUPT, SHARE_SPLIT and CUSTOM read as 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[NotificationType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;
    public static final int[] $EnumSwitchMapping$5;
    public static final int[] $EnumSwitchMapping$6;
    public static final int[] $EnumSwitchMapping$7;
    public static final int[] $EnumSwitchMapping$8;
    public static final int[] $EnumSwitchMapping$9;
    public static final int[] $EnumSwitchMapping$10;
    public static final int[] $EnumSwitchMapping$11;
    public static final int[] $EnumSwitchMapping$12;
    public static final int[] $EnumSwitchMapping$13;

    static {
        // Each constant is fetched once into a local and reused for every later table, so a given
        // constant gets the same branch number wherever it appears.
        NotificationType buySuccessful = NotificationType.SHARE_BUY_SUCCESSFUL;
        $EnumSwitchMapping$0[buySuccessful.ordinal()] = 1;
        NotificationType sellSuccessful = NotificationType.SHARE_SELL_SUCCESSFUL;
        $EnumSwitchMapping$0[sellSuccessful.ordinal()] = 2;
        NotificationType buyUnsuccessful = NotificationType.SHARE_BUY_UNSUCCESSFUL;
        $EnumSwitchMapping$0[buyUnsuccessful.ordinal()] = 3;
        NotificationType sellUnsuccessful = NotificationType.SHARE_SELL_UNSUCCESSFUL;
        $EnumSwitchMapping$0[sellUnsuccessful.ordinal()] = 4;
        // Same four entries as table 0, in a separate array.
        $EnumSwitchMapping$1 = new int[NotificationType.values().length];
        $EnumSwitchMapping$1[buySuccessful.ordinal()] = 1;
        $EnumSwitchMapping$1[sellSuccessful.ordinal()] = 2;
        $EnumSwitchMapping$1[buyUnsuccessful.ordinal()] = 3;
        $EnumSwitchMapping$1[sellUnsuccessful.ordinal()] = 4;
        // Table 2 extends the four share outcomes with TEAM_BANKRUPT as 5, SHARE_SPLIT as 6 and
        // CUSTOM as 7, so all seven listed types map to nonzero values; for example SHARE_SPLIT
        // reads 6 here but 0 in tables 0 and 1.
        $EnumSwitchMapping$2 = new int[NotificationType.values().length];
        $EnumSwitchMapping$2[buySuccessful.ordinal()] = 1;
        $EnumSwitchMapping$2[sellSuccessful.ordinal()] = 2;
        $EnumSwitchMapping$2[buyUnsuccessful.ordinal()] = 3;
        $EnumSwitchMapping$2[sellUnsuccessful.ordinal()] = 4;
        NotificationType teamBankrupt = NotificationType.TEAM_BANKRUPT;
        $EnumSwitchMapping$2[teamBankrupt.ordinal()] = 5;
        NotificationType shareSplit = NotificationType.SHARE_SPLIT;
        $EnumSwitchMapping$2[shareSplit.ordinal()] = 6;
        NotificationType custom = NotificationType.CUSTOM;
        $EnumSwitchMapping$2[custom.ordinal()] = 7;
        // Tables 3, 4 and 9 repeat the seven-entry layout of table 2.
        $EnumSwitchMapping$3 = new int[NotificationType.values().length];
        $EnumSwitchMapping$3[buySuccessful.ordinal()] = 1;
        $EnumSwitchMapping$3[sellSuccessful.ordinal()] = 2;
        $EnumSwitchMapping$3[buyUnsuccessful.ordinal()] = 3;
        $EnumSwitchMapping$3[sellUnsuccessful.ordinal()] = 4;
        $EnumSwitchMapping$3[teamBankrupt.ordinal()] = 5;
        $EnumSwitchMapping$3[shareSplit.ordinal()] = 6;
        $EnumSwitchMapping$3[custom.ordinal()] = 7;
        $EnumSwitchMapping$4 = new int[NotificationType.values().length];
        $EnumSwitchMapping$4[buySuccessful.ordinal()] = 1;
        $EnumSwitchMapping$4[sellSuccessful.ordinal()] = 2;
        $EnumSwitchMapping$4[buyUnsuccessful.ordinal()] = 3;
        $EnumSwitchMapping$4[sellUnsuccessful.ordinal()] = 4;
        $EnumSwitchMapping$4[teamBankrupt.ordinal()] = 5;
        $EnumSwitchMapping$4[shareSplit.ordinal()] = 6;
        $EnumSwitchMapping$4[custom.ordinal()] = 7;
        // From here the tables are keyed by Order.Type ordinals: MARKET maps to 1 and LIMIT to 2,
        // and any other Order.Type constant stays 0.
        $EnumSwitchMapping$5 = new int[Order.Type.values().length];
        Order.Type market = Order.Type.MARKET;
        $EnumSwitchMapping$5[market.ordinal()] = 1;
        Order.Type limit = Order.Type.LIMIT;
        $EnumSwitchMapping$5[limit.ordinal()] = 2;
        // Tables 6, 7, 8 and 10 to 13 repeat table 5's two entries.
        $EnumSwitchMapping$6 = new int[Order.Type.values().length];
        $EnumSwitchMapping$6[market.ordinal()] = 1;
        $EnumSwitchMapping$6[limit.ordinal()] = 2;
        $EnumSwitchMapping$7 = new int[Order.Type.values().length];
        $EnumSwitchMapping$7[market.ordinal()] = 1;
        $EnumSwitchMapping$7[limit.ordinal()] = 2;
        $EnumSwitchMapping$8 = new int[Order.Type.values().length];
        $EnumSwitchMapping$8[market.ordinal()] = 1;
        $EnumSwitchMapping$8[limit.ordinal()] = 2;
        // Switches back to NotificationType keys after the Order.Type tables; its entries match
        // table 2.
        $EnumSwitchMapping$9 = new int[NotificationType.values().length];
        $EnumSwitchMapping$9[buySuccessful.ordinal()] = 1;
        $EnumSwitchMapping$9[sellSuccessful.ordinal()] = 2;
        $EnumSwitchMapping$9[buyUnsuccessful.ordinal()] = 3;
        $EnumSwitchMapping$9[sellUnsuccessful.ordinal()] = 4;
        $EnumSwitchMapping$9[teamBankrupt.ordinal()] = 5;
        $EnumSwitchMapping$9[shareSplit.ordinal()] = 6;
        $EnumSwitchMapping$9[custom.ordinal()] = 7;
        $EnumSwitchMapping$10 = new int[Order.Type.values().length];
        $EnumSwitchMapping$10[market.ordinal()] = 1;
        $EnumSwitchMapping$10[limit.ordinal()] = 2;
        $EnumSwitchMapping$11 = new int[Order.Type.values().length];
        $EnumSwitchMapping$11[market.ordinal()] = 1;
        $EnumSwitchMapping$11[limit.ordinal()] = 2;
        $EnumSwitchMapping$12 = new int[Order.Type.values().length];
        $EnumSwitchMapping$12[market.ordinal()] = 1;
        $EnumSwitchMapping$12[limit.ordinal()] = 2;
        // Last table; once this block finishes, all fourteen arrays are filled and never
        // reassigned, since every field is final.
        $EnumSwitchMapping$13 = new int[Order.Type.values().length];
        $EnumSwitchMapping$13[market.ordinal()] = 1;
        $EnumSwitchMapping$13[limit.ordinal()] = 2;
    }
}
