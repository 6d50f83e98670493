package com.galmerex.feature.home.activity.viewmodel2

import androidx.lifecycle.LiveData
import com.galmerex.data.model.userData.profile.User
import java.math.BigDecimal

/**
 * The signed-in user's summary shown on home: balance, the app version name to compare, the user.
 */
interface UserSummary {
    val balance: LiveData<BigDecimal>
    val displayName: LiveData<String>
    val user: User?
}
