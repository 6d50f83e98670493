/*
 * Account identity with a nullable Joda-Time DateTime for the last login.
 */
package com.galmerex.data.model.userData.profile

import org.joda.time.DateTime

data class User(
    val id: String,
    val email: String,
    val username: String,
    val lastLogin: DateTime?
) {

}
