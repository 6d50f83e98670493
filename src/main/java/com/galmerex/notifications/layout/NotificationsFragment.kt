/*
 * An empty AnalyticsFragment subclass whose companion create() returns a fresh instance and takes
 * no arguments.
 */
package com.galmerex.notifications.layout

import com.galmerex.screen.fragment.AnalyticsFragment

class NotificationsFragment: AnalyticsFragment() {

	companion object {
		fun create(): NotificationsFragment = NotificationsFragment()
	}
}
