/*
 * Immutable-style value holder for one player's match events: goal and own-goal counts, three card
 * flags, and substitution in/out flags. Equality, hashing and the text form all use the same seven
 * fields, so equal configs always hash alike.
 */
package com.galmerex.di.playerevents.model;

public final class PlayerEventsConfig {
  private final int goalsNumber;
  private final int ownGoalsNumber;
  private final boolean hasYellowCard;
  private final boolean hasSecondYellowCard;
  /**
   * Unlike the other fields this one is not final, but the shown code assigns it only in the
   * constructor.
   */
  private boolean hasRedCard;
  private final boolean playerIn;
  private final boolean playerOut;

  public PlayerEventsConfig(
      int goalsNumber,
      int ownGoalsNumber,
      boolean hasYellowCard,
      boolean hasSecondYellowCard,
      boolean hasRedCard,
      boolean isPlayerIn,
      boolean isPlayerOut)  {
    this.goalsNumber = goalsNumber;
    this.ownGoalsNumber = ownGoalsNumber;
    this.hasYellowCard = hasYellowCard;
    this.hasSecondYellowCard = hasSecondYellowCard;
    this.hasRedCard = hasRedCard;
    this.playerIn = isPlayerIn;
    this.playerOut = isPlayerOut;
  }

  public final int getGoalsNumber() {
    return this.goalsNumber;
  }

  public final boolean getHasRedCard() {
    return this.hasRedCard;
  }

  public final boolean getHasSecondYellowCard() {
    return this.hasSecondYellowCard;
  }

  public final boolean getHasYellowCard() {
    return this.hasYellowCard;
  }

  public final int getOwnGoalsNumber() {
    return this.ownGoalsNumber;
  }

  public final boolean isPlayerIn() {
    return this.playerIn;
  }

  public final boolean isPlayerOut() {
    return this.playerOut;
  }

  @Override
  public boolean equals(Object o) {
    // Same reference returns true at once. Otherwise a null or foreign-typed argument fails the
    // instanceof test and returns false, and a matching type must agree on all seven fields.
    if (this != o) {
      if (o instanceof PlayerEventsConfig) {
        PlayerEventsConfig other = (PlayerEventsConfig)o;
        if (this.goalsNumber == other.goalsNumber
            && this.ownGoalsNumber == other.ownGoalsNumber
            && this.hasYellowCard == other.hasYellowCard
            && this.hasSecondYellowCard == other.hasSecondYellowCard
            && this.hasRedCard == other.hasRedCard
            && this.playerIn == other.playerIn
            && this.playerOut == other.playerOut)  {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // This is a base-31 polynomial over the fields in declaration order, with booleans counted as
    // 1 or 0. For example, 1 goal, 0 own goals and all flags false give (1*31+0)*31 = 961, then
    // 961*31^4 = 887503681. Larger counts wrap around silently in int arithmetic, which still
    // gives a usable hash.
    int result = (this.goalsNumber * 31 + this.ownGoalsNumber) * 31;
    int flag = this.hasYellowCard ? 1 : 0;
    result = (result + flag) * 31;
    flag = this.hasSecondYellowCard ? 1 : 0;
    result = (result + flag) * 31;
    flag = this.hasRedCard ? 1 : 0;
    result = (result + flag) * 31;
    flag = this.playerIn ? 1 : 0;
    result = (result + flag) * 31;
    flag = this.playerOut ? 1 : 0;
    return result + flag;
  }

  @Override
  public String toString() {
    // The labels isPlayerIn and isPlayerOut follow the accessor names, not the field names.
    return "PlayerEventsConfig(goalsNumber=" + this.goalsNumber + ", ownGoalsNumber=" + this.ownGoalsNumber + ", hasYellowCard=" + this.hasYellowCard + ", hasSecondYellowCard=" + this.hasSecondYellowCard + ", hasRedCard=" + this.hasRedCard + ", isPlayerIn=" + this.playerIn + ", isPlayerOut=" + this.playerOut + ")";
  }
}
