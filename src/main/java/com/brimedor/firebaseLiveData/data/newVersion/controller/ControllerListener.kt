package com.brimedor.firebaseLiveData.data.newVersion.controller

/**
 * Drives a paged controller; set on it when its loading starts.
 */
interface ControllerListener
