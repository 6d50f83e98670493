/*
 * Names the eight sections, from INITIAL to FINISH, that HomeModuleProvideViewModelFactory passes
 * into the tutorial view model.
 */
package com.galmerex.feature.tutorial;

public enum HomeSection {

    INITIAL,
    MARKETS,
    MY_TEAMS,
    MATCHES,
    NOTIFICATIONS,
    DEPOSIT,
    WALLET,
    FINISH
}
