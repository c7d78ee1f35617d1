/*
 * Holds a collection of Tally items, built through a shared KeyedSortOrder with Integer keys,
 * together with a version number; EMPTY is the instance with version 0.
 */
package com.lormetix.adn.ranking;

import com.lormetix.adn.state.BundleKeys;
import com.google.common.collect.g_2;
import com.google.common.collect.n_2;

import sorting.DefaultSortOrder;
import sorting.SortOrder;

import java.util.List;

public final class RankedItems
{
	public static final RankedItems EMPTY;
	public static final SortOrder cache;
	public static final String firstKey;
	public static final String secondKey;
	public final g_2 items;
	public final long version;
	
	public static Integer scoreOf(final Tally tally) {
		return tally.score;
	}

	static {
		// cache is assigned before EMPTY because the constructor reads it; in the other order
		// EMPTY would be built with a null sort order.
		cache =
			new sorting.KeyedSortOrder<Tally, Integer>(
				 new androidx.appcompat.widget.e(20),
				DefaultSortOrder.INSTANCE
			);
		
		EMPTY =
			new RankedItems(n_2.f, 0L);
		firstKey = BundleKeys.toKey(0);
		secondKey = BundleKeys.toKey(1);
	}
	
	public RankedItems(final List items, final long version) {
		super();
		this.items = com.google.common.collect.g_2.x(RankedItems.cache, items);
		this.version = version;
	}
}
