/*
 * Lists the license kinds a value can take: MGA or NONE.
 */
package com.galmerex.data.model.license

enum class License {
    MGA, NONE
}
