/*
 * Binds the exclusion view model to the repository: building it builds the accessor, which calls
 * observeExclusionStatus once and keeps that stream.
 */
package com.galmerex.exclusion.status

class DefaultExclusionViewModel(
        private val repository: ExclusionStatusRepository
) : ExclusionViewModel() {

    inner class StatusAccessor : Accessor {

        override val exclusionStatus = repository.observeExclusionStatus()

    }

    override val accessor = StatusAccessor()

}
