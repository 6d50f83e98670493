package com.galmerex.architecture.di.module.core

import com.galmerex.navigation.ScreenNavigator

/**
 * The app-wide screen navigator that the application holds: screen changes reported to it go to
 * the analytics navigator it wraps.
 */
class AnalyticsNavigationGlobal(navigator: ScreenNavigator) : ScreenNavigator by navigator
