/*
 * Extends the input contract for dialogs. getState and getActions narrow their return types to
 * dialog variants, which add submit, cancel, retry and back LiveData flags and an onRetry action.
 */
package com.galmerex.password.validation;

import androidx.lifecycle.LiveData;

import com.galmerex.validation.password.InputContract;

public interface DialogContract extends InputContract {
  DialogStateSource getState();
  DialogListener getActions();

  @Override
  void setTitle(String title);

  interface DialogStateSource extends InputStateSource {
    LiveData<Boolean> getSubmitEnabled();
    LiveData<Boolean> getCancelEnabled();
    LiveData<Boolean> getRetryVisible();
    LiveData<Boolean> getBackEnabled();
  }

  interface DialogListener extends InputListener {
    void onRetry();
  }
}
