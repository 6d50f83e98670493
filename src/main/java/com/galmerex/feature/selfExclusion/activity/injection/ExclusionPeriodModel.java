/*
 * Stores an exclusion period as one mutable object that serves as both the writer and the reader,
 * so values passed to the ExclusionPeriodEditor setters are exactly what the ExclusionPeriodState
 * getters return. Nothing is derived or checked between the three values.
 */
package com.galmerex.feature.selfExclusion.activity.injection;

import javax.inject.Inject;

import org.joda.time.DateTime;

public final class ExclusionPeriodModel implements ExclusionPeriodEditor, ExclusionPeriodState {

  /**
   * Starts false, and both dates start null, until a setter runs.
   */
  private boolean enabled;
  private DateTime startDate;
  private DateTime endDate;

  @Inject
  public ExclusionPeriodModel() {

  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public DateTime getStartDate() {
    return startDate;
  }

  @Override
  public void setStartDate(DateTime startDate) {
    this.startDate = startDate;
  }

  @Override
  public DateTime getEndDate() {
    return endDate;
  }

  @Override
  public void setEndDate(DateTime endDate) {
    this.endDate = endDate;
  }
}
