/*
 * Both lookup tables are filled once in the static initializer, before any code can read them, and
 * are indexed by enum ordinal.
 */
package com.galmerex.h.f0.b.b.store;

import com.galmerex.data.model.wallet.TimePeriodFilter;
import com.galmerex.transactions.filter.di.binding.TransactionsFilterType;

// Maps filter enum constants to the branch numbers used by switch statements.
public final class FilterEnumMappings {
    /**
     * Sized from TransactionsFilterType.values(), so every ordinal has a slot. For example,
     * WITHDRAW's slot holds 2, and any constant not assigned below keeps Java's default 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[TransactionsFilterType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[TransactionsFilterType.ALL_TRANSACTIONS.ordinal()] = 1;
        $EnumSwitchMapping$0[TransactionsFilterType.WITHDRAW.ordinal()] = 2;
        $EnumSwitchMapping$0[TransactionsFilterType.DEPOSIT.ordinal()] = 3;
        // Sized from TimePeriodFilter.values(). A lookup for LAST_7_DAYS reads index
        // LAST_7_DAYS.ordinal() and gets 3.
        $EnumSwitchMapping$1 = new int[TimePeriodFilter.values().length];
        $EnumSwitchMapping$1[TimePeriodFilter.ALL_TIME.ordinal()] = 1;
        $EnumSwitchMapping$1[TimePeriodFilter.HOURS_24.ordinal()] = 2;
        $EnumSwitchMapping$1[TimePeriodFilter.LAST_7_DAYS.ordinal()] = 3;
        $EnumSwitchMapping$1[TimePeriodFilter.LAST_30_DAYS.ordinal()] = 4;
    }
}
