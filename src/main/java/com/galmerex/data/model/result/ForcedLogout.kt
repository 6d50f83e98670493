/*
 * A standalone Result singleton; a when over RequestResult never has to handle it.
 */
package com.galmerex.data.model.result

object ForcedLogout : Result
