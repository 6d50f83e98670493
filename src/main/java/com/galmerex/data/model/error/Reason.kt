/*
 * Enumerates the specific failure reasons an error entry may carry.
 */
package com.galmerex.data.model.error

/**
 * Entries are lowerCamelCase rather than upper case, which the lint rule on enum entry names would
 * flag.
 */
@Suppress("EnumEntryName")
enum class Reason {
    invalidGrant,
    emailTaken,
    usernameTaken,
    tooManyActiveOrders,
    notEnoughShares,
    incorrectVerificationCode,
    accountClosed,
    idNotVerified,
    userSelfExcluded,
    emailNotActivated,
    userReachedAvailableBalance,
    amountAboveLimit,
    limitConflict,
    accountBlocked,
    accountBlockedDueFailedLogins,
    passwordUsernameSimilarity,
    age_adult,
    phoneNumberTaken,
    codeVerificationBlocked,
    tradingSuspended,
    withdrawalBlocked,
    forbiddenCountry,
    codeException,
    invalidToken,
    promoOrderSell
}
