/*
 * Returns an ImageUrl's default field as its logo.
 */
package com.galmerex.extensions

import com.galmerex.data.model.ImageUrl

fun ImageUrl.getBestForLogo() = default
