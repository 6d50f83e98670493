/*
 * Lists the domains an error entry can be tagged with.
 */
package com.galmerex.data.model.error

enum class Domain {
    auth,
    requestValidation,
    /**
     * Backticks let the Kotlin modifier keyword serve as an entry name.
     */
    `internal`,
    user
}
