/*
 * Entry point in the activity component; Hilt_LeagueDetailsActivity.inject() casts the component
 * to it so the component can fill LeagueDetailsActivity's injected fields.
 */
package com.dravitro.yalla365;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeagueDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeagueDetailsActivity_GeneratedInjector {
  void injectLeagueDetailsActivity(LeagueDetailsActivity leagueDetailsActivity);
}
