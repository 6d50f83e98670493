/*
 * Two states; one of them is passed to PaymentFlowBinder.createViewModel.
 */
package com.galmerex.addCreditCard.provider;

public enum CardAddState {
  Normal,
  NoCardAdded
}
