/*
 * Immutable value that pairs two flags for a player's red-card state, whether a red card is shown
 * and whether it comes from a second yellow, with value-based equals, hashCode and toString.
 */
package com.galmerex.ui.view.match.pitch.view;

public final class RedCardData {

    private final boolean showRedCard;

    private final boolean isSecondYellow;

    public RedCardData(boolean showRedCard,
                       boolean isSecondYellow) {
        this.showRedCard = showRedCard;
        this.isSecondYellow = isSecondYellow;
    }

    public final boolean getShowRedCard() {
        return this.showRedCard;
    }

    public final boolean getIsSecondYellow() {
        return this.isSecondYellow;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the object is equal only if it is a
        // RedCardData with both flags the same.
        if (this != obj) {
            if (obj instanceof RedCardData) {
                RedCardData other = (RedCardData)obj;
                if (this.showRedCard == other.showRedCard) {
                    return this.isSecondYellow == other.isSecondYellow;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the red-card bit plus the second-yellow bit, so (true,false) gives
        // 31, (true,true) gives 32, (false,true) gives 1 and (false,false) gives 0, a different
        // hash for each of the four states.
        boolean redCard = this.showRedCard;
        int hash = 0;
        int redCardBit = redCard ? 1 : 0;
        int result =  redCardBit * 31;
        boolean secondYellow = this.isSecondYellow;
        result += secondYellow ? 1 : hash;
        return result;
    }

    @Override
    public String toString() {
        return "RedCardData(showRedCard=" + this.showRedCard + ", isSecondYellow=" + this.isSecondYellow + ")";
    }
}
