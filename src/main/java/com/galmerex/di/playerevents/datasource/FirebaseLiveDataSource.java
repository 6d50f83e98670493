package com.galmerex.di.playerevents.datasource;

import com.brimedor.firebaseLiveData.data.item.ItemData;

/**
 * Empty marker implementation of ItemData that adds no members of its own.
 */
public final class FirebaseLiveDataSource implements ItemData {
}
