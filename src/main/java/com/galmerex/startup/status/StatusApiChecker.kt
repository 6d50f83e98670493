/*
 * Registered as a MaintenanceState; the interactor it receives is not stored.
 */
package com.galmerex.startup.status

import com.galmerex.app.service.factory.StatusInteractor
import com.galmerex.startup.maintenance.MaintenanceState

class StatusApiChecker(
    statusInteractor: StatusInteractor
) : MaintenanceState
