/*
 * Holds ordered lists of API checkers and initializers, which can only be filled through the
 * nested builder. runInitializers calls onUpdate on each initializer in insertion order.
 */
package com.galmerex.startup.config

import com.galmerex.startup.maintenance.MaintenanceState
import com.galmerex.startup.initializers.MaintenanceListener

class ApplicationStartup private constructor() {

    /**
     * Filled by the builder; runInitializers does not read this list.
     */
    private var apiCheckers: ArrayList<MaintenanceState> = ArrayList()
    private var initializers: ArrayList<MaintenanceListener> = ArrayList()


    fun runInitializers() {
        initializers.forEach { it.onUpdate() }
    }


    class ApplicationStartupBuilder {

        /**
         * The builder owns one instance, and build returns that same instance each time, so
         * anything added after build also changes the returned startup.
         */
        private val startup: ApplicationStartup = ApplicationStartup()

        fun addApiCheckers(vararg startupApiCheckers: MaintenanceState): ApplicationStartupBuilder =
            apply {
                startup.apply {
                    apiCheckers.addAll(startupApiCheckers)
                }
            }

        fun addInitializers(vararg startupInitializers: MaintenanceListener): ApplicationStartupBuilder =
            apply {
                startup.apply {
                    initializers.addAll(startupInitializers)
                }
            }

        fun build() = startup
    }
}
