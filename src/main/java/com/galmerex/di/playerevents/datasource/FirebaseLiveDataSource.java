package com.galmerex.di.playerevents.datasource;

import com.brimedor.firebaseLiveData.data.source.DataSource;

/**
 * Empty marker implementation of DataSource that adds no members of its own.
 */
public final class FirebaseLiveDataSource implements DataSource {
}
