/*
 * Hands out a Firebase Realtime Database Query through its single method.
 */
package com.galmerex.di.shares.presentation;

import com.google.firebase.database.Query;

public interface ShareQueryProvider {
    Query getQuery();
}
