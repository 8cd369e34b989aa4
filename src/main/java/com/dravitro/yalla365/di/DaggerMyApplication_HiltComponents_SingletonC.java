/*
 * Wires the app's object graph as a chain of nested components: one application-wide component
 * built from the application context, a retained component per activity lifetime, then activity,
 * fragment, view, view-model and service components. Each component is created through a small
 * builder that refuses to build until its required argument is set. Every child keeps references
 * to its ancestors, so objects it creates draw shared instances such as the HTTP client, Retrofit
 * API, database and ad manager from the application component's memoized providers. Fragments,
 * activities and the application receive fields through inject methods, while view models are
 * looked up by class-name key through a per-view-model component. The application component's
 * providers must be initialized in dependency order before any child component is requested.
 */
package com.dravitro.yalla365.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.dravitro.yalla365.CupsDetailsActivity;
import com.dravitro.yalla365.LeagueDetailsActivity;
import com.dravitro.yalla365.LoginActivity;
import com.dravitro.yalla365.MainActivity;
import com.dravitro.yalla365.MainActivity_MembersInjector;
import com.dravitro.yalla365.PlayerDetailsActivity;
import com.dravitro.yalla365.TeamDetailsActivity;
import com.dravitro.yalla365.TeamSelectionActivity;
import com.dravitro.yalla365.TeamSelectionActivity_MembersInjector;
import com.dravitro.yalla365.adapter.NotificationService;
import com.dravitro.yalla365.adapter.TranslationCacheService;
import com.dravitro.yalla365.adapter.TranslationService;
import com.dravitro.yalla365.adapter.teamAdapter.TeamSquadAdapter;
import com.dravitro.yalla365.ads.FacebookAdsManager;
import com.dravitro.yalla365.fixtures.CupFixtures;
import com.dravitro.yalla365.fixtures.CupFixtures_Factory;
import com.dravitro.yalla365.fixtures.CupFixtures_HiltModules_KeyModule_ProvideFactory;
import com.dravitro.yalla365.fixtures.FixturesViewModel;
import com.dravitro.yalla365.fixtures.FixturesViewModel_Factory;
import com.dravitro.yalla365.fixtures.FixturesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravitro.yalla365.fixtures.LeagueListFixtures;
import com.dravitro.yalla365.fixtures.LeagueListFixtures_Factory;
import com.dravitro.yalla365.fixtures.LeagueListFixtures_HiltModules_KeyModule_ProvideFactory;
import com.dravitro.yalla365.fixtures.StandingFixtures;
import com.dravitro.yalla365.fixtures.StandingFixtures_Factory;
import com.dravitro.yalla365.fixtures.StandingFixtures_HiltModules_KeyModule_ProvideFactory;
import com.dravitro.yalla365.leaguedetailsfragment.MatchEvent;
import com.dravitro.yalla365.leaguedetailsfragment.MatchEvent_MembersInjector;
import com.dravitro.yalla365.leaguedetailsfragment.MatchHeadToHead;
import com.dravitro.yalla365.leaguedetailsfragment.MatchLineup;
import com.dravitro.yalla365.leaguedetailsfragment.MatchLineup_MembersInjector;
import com.dravitro.yalla365.leaguedetailsfragment.MatchStanding;
import com.dravitro.yalla365.leaguedetailsfragment.MatchStatic;
import com.dravitro.yalla365.manager.NativeAdManager;
import com.dravitro.yalla365.notify.MyNotificationService;
import com.dravitro.yalla365.notify.MyNotificationService_Factory;
import com.dravitro.yalla365.playerFragments.PlayerCareerFragment;
import com.dravitro.yalla365.retrofit.MatchApiService;
import com.dravitro.yalla365.room.AppDatabase;
import com.dravitro.yalla365.room.DatabaseModule_ProvideAppDatabaseFactory;
import com.dravitro.yalla365.singing.AuthRepository;
import com.dravitro.yalla365.singing.LoginViewModel;
import com.dravitro.yalla365.singing.LoginViewModel_Factory;
import com.dravitro.yalla365.singing.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravitro.yalla365.teamDetailsFragment.TeamListFrag;
import com.dravitro.yalla365.teamDetailsFragment.TeamListFrag_MembersInjector;
import com.dravitro.yalla365.teamDetailsFragment.TeamMatchesFrag;
import com.dravitro.yalla365.teamDetailsFragment.TeamOverviewFrag;
import com.dravitro.yalla365.teamDetailsFragment.TeamStandingFrag;
import com.dravitro.yalla365.teamDetailsFragment.TeamTransfersFrag;
import com.dravitro.yalla365.teamSelection.TeamSelectionViewModel;
import com.dravitro.yalla365.teamSelection.TeamSelectionViewModel_Factory;
import com.dravitro.yalla365.teamSelection.TeamSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravitro.yalla365.teamSelection.TeamsRepository;
import com.dravitro.yalla365.teamSelection.TeamsRepository_Factory;
import com.dravitro.yalla365.translationmaps.TranslateAdapter;
import com.dravitro.yalla365.ui.Cups;
import com.dravitro.yalla365.ui.Favourite;
import com.dravitro.yalla365.ui.Favourite_MembersInjector;
import com.dravitro.yalla365.ui.Setting;
import com.dravitro.yalla365.ui.Setting_MembersInjector;
import com.dravitro.yalla365.ui.WorldLeague;
import com.dravitro.yalla365.ui.WorldLeague_MembersInjector;
import com.dravitro.yalla365.ui.cupdeatilsfragment.CupStanding;
import com.dravitro.yalla365.ui.cupdeatilsfragment.CupStatics;
import com.dravitro.yalla365.util.TimeZoneService;
import com.dravitro.yalla365.util.VideoLinkService;
import com.dravitro.yalla365.viewmodels.CupViewModel;
import com.dravitro.yalla365.viewmodels.CupViewModel_Factory;
import com.dravitro.yalla365.viewmodels.CupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravitro.yalla365.viewmodels.FavouriteViewModel;
import com.dravitro.yalla365.viewmodels.FavouriteViewModel_Factory;
import com.dravitro.yalla365.viewmodels.FavouriteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravitro.yalla365.viewmodels.MainViewModel;
import com.dravitro.yalla365.viewmodels.MainViewModel_Factory;
import com.dravitro.yalla365.viewmodels.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMyApplication_HiltComponents_SingletonC {
  // Private, so builder() is the only entry point; the outer class holds no state of its own.
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh builder on each call; the caller must supply the application context module
  // before calling build().
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one module the application component needs. Passing null to the setter throws
  // NullPointerException at that call, while calling build() without ever calling the setter makes
  // checkBuilderRequirement throw IllegalStateException, so a missing context is caught before any
  // provider is wired.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call constructs a new SingletonCImpl with its own memoized providers, so building twice
     * yields two independent graphs with separate database, Retrofit and ad-manager instances.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Needs nothing beyond the application component; each build() produces a new
  // ActivityRetainedCImpl with its own retained-lifecycle provider.
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // The activity must be set before build(), which otherwise throws IllegalStateException. The
  // activity is only null-checked and handed on; ActivityCImpl does not store it.
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Same pattern one level down: the fragment is required, and the resulting FragmentCImpl shares
  // the singleton, retained and activity components given at construction, so every fragment built
  // from one activity component sees the same parents.
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Requires the view; the component it builds is chained to the fragment component as well as the
  // activity, retained and application components.
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds view components for views attached to an activity without a fragment level in between;
  // the view is required and only null-checked.
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Both the saved-state handle and the view-model lifecycle are required. build() checks them in
  // that order, so when both are missing the exception names SavedStateHandle. A new builder is
  // made for every factory request in ActivityCImpl, so values set on one never carry over to
  // another view model.
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Requires the service instance; the resulting component links only to the application
  // component, with no activity or retained level.
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds references to its four ancestor components and binds nothing of its own; the view passed
  // in is null-checked by the builder but not stored.
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Injects fields of fragment classes. The helper methods below build objects without memoizing
  // them: each call returns a new instance, while the arguments they pull from SingletonCImpl are
  // the shared memoized ones.
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * A new TranslationService per call, every one wrapping the single application-wide
     * TranslationCacheService, so all of them share one cache object.
     */
    private TranslationService translationService() {
      return new TranslationService(singletonCImpl.provideTranslationCacheServiceProvider.get());
    }

    /**
     * The adapter receives its own TranslationService, distinct from the one injected into the
     * fragment in injectTeamListFrag2, though both sit on the same cache.
     */
    private TeamSquadAdapter teamSquadAdapter() {
      return new TeamSquadAdapter(translationService());
    }

    /**
     * Uses the memoized context from provideContextProvider2 rather than the raw application
     * context returned by provideContextProvider.
     */
    private TranslateAdapter translateAdapter() {
      return new TranslateAdapter(singletonCImpl.provideContextProvider2.get());
    }

    /**
     * Builds a new RemoteDataSource around the shared MatchApiService on every call.
     */
    private RemoteDataSource remoteDataSource() {
      return new RemoteDataSource(singletonCImpl.provideMatchApiServiceProvider.get());
    }

    /**
     * Pairs a fresh RemoteDataSource with the shared AppDatabase; two fragments injected in turn
     * therefore hold different Repository objects over the same API client and database.
     */
    private Repository repository() {
      return new Repository(remoteDataSource(), singletonCImpl.provideAppDatabaseProvider.get());
    }

    @Override
    public void injectMatchEvent(MatchEvent matchEvent) {
      injectMatchEvent2(matchEvent);
    }

    /**
     * Inject methods with empty bodies serve fragments that have no injected fields; the call
     * simply returns.
     */
    @Override
    public void injectMatchHeadToHead(MatchHeadToHead matchHeadToHead) {
    }

    @Override
    public void injectMatchLineup(MatchLineup matchLineup) {
      injectMatchLineup2(matchLineup);
    }

    @Override
    public void injectMatchStanding(MatchStanding matchStanding) {
    }

    @Override
    public void injectMatchStatic(MatchStatic matchStatic) {
    }

    @Override
    public void injectPlayerCareerFragment(PlayerCareerFragment playerCareerFragment) {
    }

    @Override
    public void injectTeamListFrag(TeamListFrag teamListFrag) {
      injectTeamListFrag2(teamListFrag);
    }

    @Override
    public void injectTeamMatchesFrag(TeamMatchesFrag teamMatchesFrag) {
    }

    @Override
    public void injectTeamOverviewFrag(TeamOverviewFrag teamOverviewFrag) {
    }

    @Override
    public void injectTeamStandingFrag(TeamStandingFrag teamStandingFrag) {
    }

    @Override
    public void injectTeamTransfersFrag(TeamTransfersFrag teamTransfersFrag) {
    }

    @Override
    public void injectCups(Cups cups) {
    }

    @Override
    public void injectFavourite(Favourite favourite) {
      injectFavourite2(favourite);
    }

    @Override
    public void injectSetting(Setting setting) {
      injectSetting2(setting);
    }

    @Override
    public void injectWorldLeague(WorldLeague worldLeague) {
      injectWorldLeague2(worldLeague);
    }

    @Override
    public void injectCupStanding(CupStanding cupStanding) {
    }

    @Override
    public void injectCupStatics(CupStatics cupStatics) {
    }

    /**
     * Delegates to the activity component, so a fragment's view-model factory uses the same key
     * set and the same retained component as its host activity, and fragment-scoped view models
     * share that lineage.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component along, so a view inside the fragment can reach fragment-level
     * parents as well as the activity ones.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets three fields: a fresh TranslationService, the shared VideoLinkService, and a
     * NotificationService obtained by calling the module method anew rather than through a
     * memoized provider.
     */
    private MatchEvent injectMatchEvent2(MatchEvent instance) {
      MatchEvent_MembersInjector.injectTranslationService(instance, translationService());
      MatchEvent_MembersInjector.injectVideoLinkService(instance, singletonCImpl.provideVideoLinkServiceProvider.get());
      MatchEvent_MembersInjector.injectNotificationService(instance, singletonCImpl.notificationService());
      return instance;
    }

    /**
     * Only the translation field is set; a new TranslationService is built for each MatchLineup
     * injected.
     */
    private MatchLineup injectMatchLineup2(MatchLineup instance) {
      MatchLineup_MembersInjector.injectTranslationService(instance, translationService());
      return instance;
    }

    /**
     * Injects the adapter first, then a separate TranslationService for the fragment itself; the
     * adapter's own translation service was fixed when teamSquadAdapter() built it.
     */
    private TeamListFrag injectTeamListFrag2(TeamListFrag instance) {
      TeamListFrag_MembersInjector.injectAdapter(instance, teamSquadAdapter());
      TeamListFrag_MembersInjector.injectTranslationService(instance, translationService());
      return instance;
    }

    /**
     * The NativeAdManager is constructed directly with no arguments, so each Favourite injection
     * gets its own manager; the TranslateAdapter is likewise new per injection.
     */
    private Favourite injectFavourite2(Favourite instance) {
      Favourite_MembersInjector.injectTranslateAdapter(instance, translateAdapter());
      Favourite_MembersInjector.injectNativeAdManager(instance, new NativeAdManager());
      return instance;
    }

    /**
     * The TimeZoneService is memoized, so every Setting and WorldLeague fragment, and every
     * FixturesViewModel, receives the same instance.
     */
    private Setting injectSetting2(Setting instance) {
      Setting_MembersInjector.injectTimeZoneService(instance, singletonCImpl.provideTimeZoneServiceProvider.get());
      return instance;
    }

    /**
     * Mixes per-injection objects (a new Repository and a new TranslateAdapter) with shared ones
     * (the FacebookAdsManager and TimeZoneService); the ad manager is the same instance
     * MyApplication receives.
     */
    private WorldLeague injectWorldLeague2(WorldLeague instance) {
      WorldLeague_MembersInjector.injectRepository(instance, repository());
      WorldLeague_MembersInjector.injectFacebookAdsManager(instance, singletonCImpl.provideFacebookAdsManagerProvider.get());
      WorldLeague_MembersInjector.injectTranslateAdapter(instance, translateAdapter());
      WorldLeague_MembersInjector.injectTimeZoneService(instance, singletonCImpl.provideTimeZoneServiceProvider.get());
      return instance;
    }
  }

  // Keeps references to the application, retained and activity components and binds nothing of its
  // own; the view argument is not stored.
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Injects activity fields and acts as the hub for fragment, view and view-model factories. It
  // owns no providers, so everything it hands out is either built on demand or drawn from
  // SingletonCImpl.
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Activities whose inject method is empty have no injected fields; the call returns without
     * effect.
     */
    @Override
    public void injectCupsDetailsActivity(CupsDetailsActivity cupsDetailsActivity) {
    }

    @Override
    public void injectLeagueDetailsActivity(LeagueDetailsActivity leagueDetailsActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectPlayerDetailsActivity(PlayerDetailsActivity playerDetailsActivity) {
    }

    @Override
    public void injectTeamDetailsActivity(TeamDetailsActivity teamDetailsActivity) {
    }

    @Override
    public void injectTeamSelectionActivity(TeamSelectionActivity teamSelectionActivity) {
      injectTeamSelectionActivity2(teamSelectionActivity);
    }

    /**
     * Pairs the allowed view-model keys with a new ViewModelCBuilder. When a view model is
     * requested, the returned factory fills the builder with a SavedStateHandle and a lifecycle
     * and builds a ViewModelCImpl, which is why that builder insists on both.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Nine keys, matching the expected size given to the set builder and the nine entries
     * ViewModelCImpl puts in its map; a view-model class added to only one of the two would either
     * be unknown to the factory or lack a provider.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(9).add(CupFixtures_HiltModules_KeyModule_ProvideFactory.provide()).add(CupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FavouriteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FixturesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LeagueListFixtures_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StandingFixtures_HiltModules_KeyModule_ProvideFactory.provide()).add(TeamSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a new builder on each call, with no state shared between calls.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each fragment gets a builder that carries this activity component, so its FragmentCImpl
     * reaches activity-level parents.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MainActivity gets a new MyNotificationService built around the memoized context;
     * TeamSelectionActivity and MyApplication each receive their own separate instances through
     * the same helper.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectMyNotificationService(instance, singletonCImpl.myNotificationService());
      return instance;
    }

    private TeamSelectionActivity injectTeamSelectionActivity2(TeamSelectionActivity instance) {
      TeamSelectionActivity_MembersInjector.injectMyNotificationService(instance, singletonCImpl.myNotificationService());
      return instance;
    }
  }

  // One instance is built per view-model request. Its providers are plain factories, not memoized,
  // so the Repository and RemoteDataSource a view model receives belong to it alone, while the API
  // service, database, time-zone service and auth repository beneath them are the application-wide
  // instances.
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<CupFixtures> cupFixturesProvider;

    private Provider<RemoteDataSource> remoteDataSourceProvider;

    private Provider<Repository> repositoryProvider;

    private Provider<CupViewModel> cupViewModelProvider;

    private Provider<FavouriteViewModel> favouriteViewModelProvider;

    private Provider<FixturesViewModel> fixturesViewModelProvider;

    private Provider<LeagueListFixtures> leagueListFixturesProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<StandingFixtures> standingFixturesProvider;

    private Provider<TeamsRepository> teamsRepositoryProvider;

    private Provider<TeamSelectionViewModel> teamSelectionViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each create call captures the provider objects passed at that moment, so
     * remoteDataSourceProvider must be assigned before repositoryProvider, and repositoryProvider
     * before the three view-model providers that take it; reordering would capture a null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.cupFixturesProvider = CupFixtures_Factory.create(singletonCImpl.provideApplicationProvider);
      this.remoteDataSourceProvider = RemoteDataSource_Factory.create(singletonCImpl.provideMatchApiServiceProvider);
      this.repositoryProvider = Repository_Factory.create(remoteDataSourceProvider, singletonCImpl.provideAppDatabaseProvider);
      this.cupViewModelProvider = CupViewModel_Factory.create(singletonCImpl.provideApplicationProvider, repositoryProvider);
      // FavouriteViewModel also takes myNotificationServiceProvider, which is not memoized, so
      // each FavouriteViewModel gets its own MyNotificationService.
      this.favouriteViewModelProvider = FavouriteViewModel_Factory.create(singletonCImpl.provideApplicationProvider, repositoryProvider, singletonCImpl.myNotificationServiceProvider);
      this.fixturesViewModelProvider = FixturesViewModel_Factory.create(singletonCImpl.provideApplicationProvider, singletonCImpl.provideTimeZoneServiceProvider);
      this.leagueListFixturesProvider = LeagueListFixtures_Factory.create(singletonCImpl.provideApplicationProvider);
      // LoginViewModel's only dependency is the memoized AuthRepository, itself built over the
      // memoized FirebaseAuth.
      this.loginViewModelProvider = LoginViewModel_Factory.create(singletonCImpl.provideAuthRepositoryProvider);
      // Worked trace for MainViewModel: a get here calls repositoryProvider.get(), which calls
      // remoteDataSourceProvider.get(); that yields a new RemoteDataSource over the shared
      // MatchApiService, then a new Repository over it and the shared AppDatabase, then the view
      // model with the Application.
      this.mainViewModelProvider = MainViewModel_Factory.create(singletonCImpl.provideApplicationProvider, repositoryProvider);
      this.standingFixturesProvider = StandingFixtures_Factory.create(singletonCImpl.provideApplicationProvider);
      // TeamsRepository uses the memoized context from provideContextProvider2 plus the shared API
      // service, and is rebuilt on every get because it is not wrapped in DoubleCheck.
      this.teamsRepositoryProvider = TeamsRepository_Factory.create(singletonCImpl.provideContextProvider2, singletonCImpl.provideMatchApiServiceProvider);
      this.teamSelectionViewModelProvider = TeamSelectionViewModel_Factory.create(teamsRepositoryProvider);
    }

    /**
     * Keys are fully qualified class names. The factory looks up the requested class's name here
     * and calls get on the matching provider; for example, requesting FavouriteViewModel yields
     * favouriteViewModelProvider.get(), with the Application, a new Repository and a new
     * MyNotificationService. The raw Provider casts widen each typed provider to
     * Provider<ViewModel> for the map.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(9).put("com.dravitro.yalla365.fixtures.CupFixtures", ((Provider) cupFixturesProvider)).put("com.dravitro.yalla365.viewmodels.CupViewModel", ((Provider) cupViewModelProvider)).put("com.dravitro.yalla365.viewmodels.FavouriteViewModel", ((Provider) favouriteViewModelProvider)).put("com.dravitro.yalla365.fixtures.FixturesViewModel", ((Provider) fixturesViewModelProvider)).put("com.dravitro.yalla365.fixtures.LeagueListFixtures", ((Provider) leagueListFixturesProvider)).put("com.dravitro.yalla365.singing.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.dravitro.yalla365.viewmodels.MainViewModel", ((Provider) mainViewModelProvider)).put("com.dravitro.yalla365.fixtures.StandingFixtures", ((Provider) standingFixturesProvider)).put("com.dravitro.yalla365.teamSelection.TeamSelectionViewModel", ((Provider) teamSelectionViewModelProvider)).build();
    }
  }

  // Outlives configuration changes of an activity and parents every ActivityCImpl and
  // ViewModelCImpl built from it, which therefore share one retained lifecycle.
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Memoized, so repeated getActivityRetainedLifecycle calls on one retained component return
      // the same lifecycle object; a different retained component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    /**
     * Hands each new activity a builder tied to this retained component, so activities recreated
     * within the same retained lifetime share it.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  // Links only to the application component and binds nothing of its own; the service argument is
  // not stored.
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Owns the application-wide providers. Those wrapped in DoubleCheck create their object on the
  // first get and return that same object afterwards. The unwrapped ones (provideContextProvider,
  // provideApplicationProvider and myNotificationServiceProvider) run their factory on every get.
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<FacebookAdsManager> provideFacebookAdsManagerProvider;

    /**
     * Two context providers: this one reads the context straight from ApplicationContextModule on
     * each get. The second passes that context through a NetworkModule method once and memoizes
     * the result. The translation cache, time zone service and database use the first;
     * TranslateAdapter, MyNotificationService and TeamsRepository use the second.
     */
    private Provider<Context> provideContextProvider;

    private Provider<Context> provideContextProvider2;

    private Provider<TranslationCacheService> provideTranslationCacheServiceProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<MatchApiService> provideMatchApiServiceProvider;

    private Provider<VideoLinkService> provideVideoLinkServiceProvider;

    private Provider<TimeZoneService> provideTimeZoneServiceProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<MyNotificationService> myNotificationServiceProvider;

    private Provider<FirebaseAuth> provideFirebaseAuthProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Calls the module method directly with the application context on every call, with no
     * memoizing provider in between, so each MatchEvent and MyApplication injection gets whatever
     * that method returns for that call.
     */
    private NotificationService notificationService() {
      return NetworkModule_ProvideNotificationServiceFactory.provideNotificationService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Builds a new MyNotificationService on each call; myNotificationServiceProvider below does
     * the same for view models.
     */
    private MyNotificationService myNotificationService() {
      return new MyNotificationService(provideContextProvider2.get());
    }

    /**
     * Order matters: each create call captures the provider fields passed to it, so every
     * dependency is assigned first. For the API client the chain is Gson, then the converter
     * factory, OkHttpClient, Retrofit from those two, MatchApiService from Retrofit, and
     * VideoLinkService from remote config plus the API service. Moving a line above its dependency
     * would capture a null provider and fail on the first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideFacebookAdsManagerProvider = DoubleCheck.provider(NetworkModule_ProvideFacebookAdsManagerFactory.create());
      this.provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
      this.provideContextProvider2 = DoubleCheck.provider(NetworkModule_ProvideContextFactory.create(provideContextProvider));
      this.provideTranslationCacheServiceProvider = DoubleCheck.provider(NetworkModule_AppModule_ProvideTranslationCacheServiceFactory.create(provideContextProvider));
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(NetworkModule_VideoLinkModule_ProvideFirebaseRemoteConfigFactory.create());
      // The Gson factory is not memoized on its own, but because the converter factory that wraps
      // it is memoized and built once, Gson is requested only once.
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory.create(NetworkModule_ProvideGsonFactory.create()));
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create());
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(provideGsonConverterFactoryProvider, provideOkHttpClientProvider));
      this.provideMatchApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMatchApiServiceFactory.create(provideRetrofitProvider));
      this.provideVideoLinkServiceProvider = DoubleCheck.provider(NetworkModule_VideoLinkModule_ProvideVideoLinkServiceFactory.create(provideFirebaseRemoteConfigProvider, provideMatchApiServiceProvider));
      this.provideTimeZoneServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTimeZoneServiceFactory.create(provideContextProvider));
      this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(provideContextProvider));
      // Not memoized: each get returns the Application held by the module, which is the same
      // object every time, so no wrapper is needed.
      this.provideApplicationProvider = ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModuleParam);
      this.myNotificationServiceProvider = MyNotificationService_Factory.create(provideContextProvider2);
      this.provideFirebaseAuthProvider = DoubleCheck.provider(NetworkModule_VideoLinkModule_ProvideFirebaseAuthFactory.create());
      // Must follow the FirebaseAuth line above, since the AuthRepository factory captures that
      // provider.
      this.provideAuthRepositoryProvider = DoubleCheck.provider(NetworkModule_VideoLinkModule_ProvideAuthRepositoryFactory.create(provideFirebaseAuthProvider));
    }

    @Override
    public void injectMyApplication(MyApplication myApplication) {
      injectMyApplication2(myApplication);
    }

    /**
     * Returns an empty set, so no binding contributes a value for this flag and the library's
     * default behaviour applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * A new retained-component builder per call, so each retained activity lifetime gets its own
     * ActivityRetainedCImpl under this one application component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get their own builder per call and link straight to this component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the NotificationService, the shared FacebookAdsManager and a MyNotificationService, in
     * that order. The MyNotificationService here is constructed with new, so it is a different
     * object from the ones later injected into MainActivity and TeamSelectionActivity.
     */
    private MyApplication injectMyApplication2(MyApplication instance) {
      MyApplication_MembersInjector.injectNotificationService(instance, notificationService());
      MyApplication_MembersInjector.injectFacebookAdsManager(instance, provideFacebookAdsManagerProvider.get());
      MyApplication_MembersInjector.injectMyNotificationService(instance, myNotificationService());
      return instance;
    }
  }
}
