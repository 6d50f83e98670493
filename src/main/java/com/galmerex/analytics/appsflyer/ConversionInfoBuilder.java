/*
 * Collects a source and campaign through setters and passes both to a new ConversionInfo on each
 * getConversionInfo call; a field never set is passed as null.
 */
package com.galmerex.analytics.appsflyer;

import com.galmerex.data.model.userData.profile.ConversionInfo;
import com.galmerex.feature.authorization.register.activity.flow.ConversionInfoSource;

public final class ConversionInfoBuilder implements ConversionInfoSource {

  private String source;
  private String campaign;

  @Override
  public ConversionInfo getConversionInfo() {
    return new ConversionInfo(source, campaign);
  }

  public final void setSource(final String source) {
    this.source = source;
  }

  public final void setCampaign(final String campaign) {
    this.campaign = campaign;
  }
}
