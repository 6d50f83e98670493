package com.galmerex.injection

import dagger.Module

/**
 * One Android injector per activity, fragment and service, each with the modules that its screen needs.
 */
@Module
abstract class ScreenBindingModule {
}
