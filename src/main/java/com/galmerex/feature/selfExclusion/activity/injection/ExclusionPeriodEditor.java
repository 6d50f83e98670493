/*
 * Write side of an exclusion period: an enabled flag plus a start and an end date.
 */
package com.galmerex.feature.selfExclusion.activity.injection;

import org.joda.time.DateTime;

public interface ExclusionPeriodEditor {

  void setEnabled(boolean enabled);

  void setStartDate(DateTime startDate);

  void setEndDate(DateTime endDate);
}
