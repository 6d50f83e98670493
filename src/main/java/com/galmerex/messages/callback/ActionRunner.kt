package com.galmerex.messages.callback

/**
 * The receiver the options menu runs its item actions on.
 */
class ActionRunner
