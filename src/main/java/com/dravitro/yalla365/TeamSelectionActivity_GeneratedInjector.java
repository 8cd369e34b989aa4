/*
 * Hilt entry point on the activity component; calling injectTeamSelectionActivity hands the
 * activity to the component, which sets its injected members, such as myNotificationService.
 */
package com.dravitro.yalla365;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TeamSelectionActivity_GeneratedInjector {
  void injectTeamSelectionActivity(TeamSelectionActivity teamSelectionActivity);
}
