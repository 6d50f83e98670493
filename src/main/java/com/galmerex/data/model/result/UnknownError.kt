package com.galmerex.data.model.result

/**
 * A singleton with no payload; it holds no detail about the error.
 */
object UnknownError : Result
