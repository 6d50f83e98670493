/*
 * Read side of the exclusion period, matching the three values that ExclusionPeriodEditor sets.
 */
package com.galmerex.feature.selfExclusion.activity.injection;

import org.joda.time.DateTime;

public interface ExclusionPeriodState {

  boolean isEnabled();

  DateTime getStartDate();

  DateTime getEndDate();
}
