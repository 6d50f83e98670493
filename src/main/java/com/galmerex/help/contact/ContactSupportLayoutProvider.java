/*
 * Dagger module that supplies the contact support fragment's layout resource id as an int binding.
 */
package com.galmerex.help.contact;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;

@Module
public final class ContactSupportLayoutProvider {

  @Provides
  public final int getLayoutId() {
    return R.layout.contact_support_fragment;
  }
}
