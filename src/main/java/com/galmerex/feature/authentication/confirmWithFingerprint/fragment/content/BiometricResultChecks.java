/*
 * Classifies a BiometricResult with two static predicates, each delegating to a private helper. A
 * successful result is never counted as cancelled, so at most one of the two checks can be true
 * for the same result.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content;

import com.galmerex.data.model.authentication.BiometricResult;

public final class BiometricResultChecks {
  public static final boolean isCancelled(BiometricResult result) {
    return isCancelledResult(result);
  }

  public static final boolean isSuccessful(BiometricResult result) {
    return isSuccessResult(result);
  }

  // A failed result with error code 13 counts as cancelled.
  private static final boolean isCancelledResult(BiometricResult result) {
    boolean cancelled;
    if (result != null && result.isSuccess()) {
      cancelled = false;
    } else {
      // A null result reaches this branch with a null code, so it counts as neither cancelled nor
      // successful. Because the code is compared only after the null check, a null Integer is
      // never unboxed.
      Integer errorCode = result != null ? result.getErrorCode() : null;
      cancelled = errorCode != null && errorCode == 13;
    }

    return cancelled;
  }

  private static final boolean isSuccessResult(BiometricResult result) {
    return result != null && result.isSuccess();
  }
}
