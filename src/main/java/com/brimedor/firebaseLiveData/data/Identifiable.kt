/*
 * Requires each implementing item to expose one string id.
 */
package com.brimedor.firebaseLiveData.data

/**
 * An item with a stable id; list diffs match such items by id instead of by identity.
 */
interface Identifiable {
    val id: String
}
