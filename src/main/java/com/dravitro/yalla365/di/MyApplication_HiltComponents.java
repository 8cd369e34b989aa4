/*
 * Declares the app's dependency-injection component tree as abstract classes and builder
 * interfaces; the concrete root is built in Hilt_MyApplication. Each component class joins a Hilt
 * framework interface with the app's per-class injector interfaces, so one component type per
 * scope can inject every listed activity or fragment. Children are never built directly: a parent
 * exposes a builder method for the next level, and the caller seeds that builder with the
 * Activity, Fragment, View, Service or view model state, then calls build. A child therefore
 * exists only after its parent and can use the bindings of the scopes above it.
 */
package com.dravitro.yalla365.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.dravitro.yalla365.CupsDetailsActivity_GeneratedInjector;
import com.dravitro.yalla365.LeagueDetailsActivity_GeneratedInjector;
import com.dravitro.yalla365.LoginActivity_GeneratedInjector;
import com.dravitro.yalla365.MainActivity_GeneratedInjector;
import com.dravitro.yalla365.PlayerDetailsActivity_GeneratedInjector;
import com.dravitro.yalla365.TeamDetailsActivity_GeneratedInjector;
import com.dravitro.yalla365.TeamSelectionActivity_GeneratedInjector;
import com.dravitro.yalla365.leaguedetailsfragment.MatchEvent_GeneratedInjector;
import com.dravitro.yalla365.leaguedetailsfragment.MatchHeadToHead_GeneratedInjector;
import com.dravitro.yalla365.leaguedetailsfragment.MatchLineup_GeneratedInjector;
import com.dravitro.yalla365.leaguedetailsfragment.MatchStanding_GeneratedInjector;
import com.dravitro.yalla365.leaguedetailsfragment.MatchStatic_GeneratedInjector;
import com.dravitro.yalla365.playerFragments.PlayerCareerFragment_GeneratedInjector;
import com.dravitro.yalla365.teamDetailsFragment.TeamListFrag_GeneratedInjector;
import com.dravitro.yalla365.teamDetailsFragment.TeamMatchesFrag_GeneratedInjector;
import com.dravitro.yalla365.teamDetailsFragment.TeamOverviewFrag_GeneratedInjector;
import com.dravitro.yalla365.teamDetailsFragment.TeamStandingFrag_GeneratedInjector;
import com.dravitro.yalla365.teamDetailsFragment.TeamTransfersFrag_GeneratedInjector;
import com.dravitro.yalla365.ui.Cups_GeneratedInjector;
import com.dravitro.yalla365.ui.Favourite_GeneratedInjector;
import com.dravitro.yalla365.ui.Setting_GeneratedInjector;
import com.dravitro.yalla365.ui.WorldLeague_GeneratedInjector;
import com.dravitro.yalla365.ui.cupdeatilsfragment.CupStanding_GeneratedInjector;
import com.dravitro.yalla365.ui.cupdeatilsfragment.CupStatics_GeneratedInjector;

import java.util.Map;
import java.util.Set;

public final class MyApplication_HiltComponents {
  /**
   * Only a namespace for the nested types; the private constructor keeps it from being
   * instantiated.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Each BuilderModule method maps a nested Builder to the builder type it extends, for example
   * ServiceC.Builder to ServiceComponentBuilder. The return type must stay that parent type.
   */
  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Same pattern as ServiceCBuilderModule, here for the retained level; each BuilderModule below
   * does the same for its own component.
   */
  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Service-scoped component, reached through SingletonC.serviceComponentBuilder. It lists no app
   * injector interface, so it declares no inject method for any of the app's own classes.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      /**
       * Seeds the component with its Service, which must happen before build.
       */
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * One component type serves every activity: it extends the seven activity injector interfaces,
   * so the ActivityC built for an activity injects it through the matching inject method.
   */
  public abstract static class ActivityC implements CupsDetailsActivity_GeneratedInjector,
      LeagueDetailsActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PlayerDetailsActivity_GeneratedInjector,
      TeamDetailsActivity_GeneratedInjector,
      TeamSelectionActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Starts a FragmentC as a child of this activity's component, so fragment bindings can use
     * activity ones.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Feeds the activity's default view model factory, which wraps the normal factory with Hilt's.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Used with getViewModelKeys when the activity creates view models: the keys tell which
     * classes Hilt can build, and this builder makes the ViewModelC that supplies them.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    public abstract Set getViewModelKeys();

    /**
     * Starts a ViewC for a view tied to this activity.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * activity must receive the Activity before build.
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Built from FragmentC.viewWithFragmentComponentBuilder, so it sits below a fragment and can use
   * that fragment's bindings.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Fragment counterpart of ActivityC: the seventeen fragment injector interfaces let one
   * FragmentC type inject any of those fragments.
   */
  public abstract static class FragmentC implements MatchEvent_GeneratedInjector,
      MatchHeadToHead_GeneratedInjector,
      MatchLineup_GeneratedInjector,
      MatchStanding_GeneratedInjector,
      MatchStatic_GeneratedInjector,
      PlayerCareerFragment_GeneratedInjector,
      TeamListFrag_GeneratedInjector,
      TeamMatchesFrag_GeneratedInjector,
      TeamOverviewFrag_GeneratedInjector,
      TeamStandingFrag_GeneratedInjector,
      TeamTransfersFrag_GeneratedInjector,
      Cups_GeneratedInjector,
      Favourite_GeneratedInjector,
      Setting_GeneratedInjector,
      WorldLeague_GeneratedInjector,
      CupStanding_GeneratedInjector,
      CupStatics_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Fragment-level version of ActivityC's factory hook, used for view models created in a
     * fragment.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * fragment must receive the Fragment before build.
     */
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Sits between SingletonC and ActivityC and, under Hilt's scoping, outlives configuration
   * changes, so each recreated ActivityC is built from the same retained parent.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Lets callers register work that runs when the retained scope is cleared.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Takes no seed instance, so build is the only step.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Map the Hilt view model factory reads to create a requested view model.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * Both savedStateHandle and viewModelLifecycle must be set before build; each ViewModelC
       * serves the single view model being created.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Root of the tree. It injects MyApplication and hands out retained and service builders. The
   * full tree is SingletonC, then ActivityRetainedC, then ActivityC, then FragmentC, then
   * ViewWithFragmentC, with ViewC under ActivityC, ViewModelC under ActivityRetainedC and ServiceC under SingletonC.
   */
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    /**
     * Read by FragmentGetContextFix to decide whether that fix is turned off.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Entry to the retained level; each ActivityRetainedC comes from this builder.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Entry to ServiceC, the second child of the root besides the retained level.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
}
