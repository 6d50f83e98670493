/*
 * Chooses the expandable description and tooltip shown on the withdraw screen from the current
 * balance and the net deposit result. The singleton INSTANCE exposes tooltipFor, which returns an
 * ExpandableText built from string resource ids. In the fraud-protection case it also carries the
 * balance formatted by NumberFormatter.
 */
package com.galmerex.withdraw.payments;

import com.galmerex.R;
import com.galmerex.helpers.NumberFormatter;
import com.galmerex.ui.view.ExpandableText;
import com.galmerex.wallet.forcedwithdraw.ForcedWithdrawUI;
import com.galmerex.wallet.forcedwithdraw.NetDepositResult;

import java.math.BigDecimal;
import java.util.List;

public final class WithdrawTooltips {
    public static final WithdrawTooltips INSTANCE = new WithdrawTooltips();

    private WithdrawTooltips() {
    }

    // Picks the withdraw description from the balance and the net deposit state.
    public final ExpandableText tooltipFor(BigDecimal bigDecimal, NetDepositResult.NetDepositSuccess netDepositSuccess) {
        // A null or zero balance, such as 0.00 whose signum is 0, wins over every other state and
        // yields the initial description, whatever the net deposit result holds.
        if (bigDecimal == null || bigDecimal.signum() == 0) {
            return new ExpandableText(Integer.valueOf(R.string.desc_withdraw_initial), Integer.valueOf(R.string.tooltip_withdraw_initial), null, null, null, null);
        } else if (netDepositSuccess != null) {
            List<ForcedWithdrawUI> withdrawList = netDepositSuccess.getWithdrawListUI();
            // Exactly one withdraw method yields the one-method text. A null list, an empty list
            // or two or more methods fall through to the check below.
            if (withdrawList != null && withdrawList.size() == 1) {
                return new ExpandableText(Integer.valueOf(R.string.desc_withdraw_one_method), Integer.valueOf(R.string.tooltip_withdraw_initial), null, null, null, null);
            }
        }
        // A missing net deposit result, or a nonzero total, gives the fraud-protection texts, with
        // the balance passed through formatPrice in a one-element String array. Only a zero total
        // gives the net-deposit-zero text. For example, a balance of 50 with two methods and a
        // nonzero total reaches the fraud branch.
        return (netDepositSuccess == null || !netDepositSuccess.isTotalNetDepositZero()) ? new ExpandableText(Integer.valueOf(R.string.desc_withdraw_protect_account_from_fraud), null, null, Integer.valueOf(R.string.desc_withdraw_expanded_protect_from_fraud), new String[]{NumberFormatter.INSTANCE.formatPrice(bigDecimal)}, Integer.valueOf(R.string.tooltip_withdraw_initial)) : new ExpandableText(Integer.valueOf(R.string.desc_withdraw_net_deposit_zero), Integer.valueOf(R.string.tooltip_withdraw_initial), null, null, null, null);
    }
}
