/*
 * A one-method contract; how logout ends the session is left to implementers.
 */
package com.galmerex.feature.base.lifecycle

/**
 * Actions that end the signed-in session.
 */
interface LifecycleActions {
    fun logout()
}
