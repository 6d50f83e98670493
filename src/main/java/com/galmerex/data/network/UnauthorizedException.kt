/*
 * Declares a bare exception type, constructed with no message or cause.
 */
package com.galmerex.data.network

class UnauthorizedException : Exception()
