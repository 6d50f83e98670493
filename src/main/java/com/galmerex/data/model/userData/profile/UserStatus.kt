/*
 * Enumerates the five account states, from CREATED through SELF_EXCLUDED.
 */
package com.galmerex.data.model.userData.profile

enum class UserStatus {
    CREATED,
    ACTIVATED,
    DEACTIVATED,
    BANNED,
    SELF_EXCLUDED
}
