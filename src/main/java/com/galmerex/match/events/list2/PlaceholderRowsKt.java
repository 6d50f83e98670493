/*
 * Appends loading placeholder rows to a list of MatchLineupBase items. The public withPlaceholders
 * forwards to buildPlaceholders. buildPlaceholders copies the input, makes count LoadingItemImpl
 * objects and adds them after the existing items, so the caller's list keeps its contents.
 */
package com.galmerex.match.events.list2;

import com.galmerex.di.playerevents.datasource.MatchLineupBase;
import com.galmerex.ui.match.placeholder.loading.LoadingItemImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class PlaceholderRowsKt {
    public static final List withPlaceholders(List withPlaceholders, int count) {
        return buildPlaceholders(withPlaceholders, count);
    }

    // Returns a copy of the list with the given number of loading placeholders appended.
    private static final List<MatchLineupBase> buildPlaceholders(List<? extends MatchLineupBase> list, int count) {
        List mutableList = CollectionsKt.toMutableList(list);
        // IntRange(1, count) is inclusive, so a count of 3 yields three placeholders. A count of 0
        // or less gives an empty range and returns a copy with nothing added.
        Iterable<Integer> range = new IntRange(1, count);
        // IntRange is not a Collection, so collectionSizeOrDefault falls back to 10 as the initial
        // capacity.
        Collection placeholders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator<Integer> iterator = range.iterator();
        while (iterator.hasNext()) {
            ((IntIterator) iterator).nextInt();
            placeholders.add(new LoadingItemImpl());
        }
        mutableList.addAll(placeholders);
        return mutableList;
    }
}
