/*
 * Declares an enum with no entries, so Error.location can only ever be null.
 */
package com.galmerex.data.model.error

enum class Location
