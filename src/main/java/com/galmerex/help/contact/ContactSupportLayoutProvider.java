package com.galmerex.help.contact;

import com.galmerex.R;

/**
 * Supplies the layout resource used by the contact support screen.
 */
public final class ContactSupportLayoutProvider {

  public final int getLayoutId() {
    return R.layout.contact_support_fragment;
  }
}
