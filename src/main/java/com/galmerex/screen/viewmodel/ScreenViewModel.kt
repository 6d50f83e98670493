/*
 * Empty shared base for screen view models; adds nothing to ViewModel.
 */
package com.galmerex.screen.viewmodel

import androidx.lifecycle.ViewModel

abstract class ScreenViewModel : ViewModel() {

}
