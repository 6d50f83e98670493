/*
 * Names seven row kinds: a header for each of the substitution, player and coach sections, their
 * entries, and Empty.
 */
package com.galmerex.match.events.list2;

public enum SubstitutionRowType {
    SubstitutionHeader,
    Substitution,
    PlayerHeader,
    Player,
    CoachHeader,
    Coach,
    Empty
}
