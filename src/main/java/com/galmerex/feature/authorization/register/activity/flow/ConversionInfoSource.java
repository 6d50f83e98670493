/*
 * Single-method source that returns a ConversionInfo from the profile data model.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import com.galmerex.data.model.userData.profile.ConversionInfo;

public interface ConversionInfoSource {
    ConversionInfo getConversionInfo();
}
