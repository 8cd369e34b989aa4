package com.dravitro.yalla365.di;

import A1.c;
import A1.d;
import A1.e;
import A1.f;
import A1.g;

import E1.b_2;

import F1.j;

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

/**
 * Declares one component per scope. The private constructor keeps this holder from being
 * instantiated.
 */
public final class MyApplication_HiltComponents {
  private MyApplication_HiltComponents() {
  }

  /**
   * Each BuilderModule method maps a nested Builder to the D1 type it extends, for example
   * ServiceC.Builder to D1.d. The return type must stay that parent type.
   */
  public interface ServiceCBuilderModule {
    D1.d bind(ServiceC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    D1.b_2 bind(ActivityRetainedC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    D1.a_2 bind(ActivityC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    D1.f bind(ViewModelC.Builder builder);
  }

  public interface ViewCBuilderModule {
    D1.e bind(ViewC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    D1.c bind(FragmentC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    D1.g bind(ViewWithFragmentC.Builder builder);
  }

  public abstract static class ServiceC implements d,
      H1.a_2 {
    public interface Builder extends D1.d {
      d build();

      /**
       * Takes the Service this component is built for; set it before build.
       */
      D1.d service(Service service);
    }
  }

  /**
   * Implements the injector of each injectable activity. An activity missing from this list has no
   * injection method on this component. This component also creates the fragment, view and
   * view-model builders.
   */
  public abstract static class ActivityC implements CupsDetailsActivity_GeneratedInjector,
      LeagueDetailsActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PlayerDetailsActivity_GeneratedInjector,
      TeamDetailsActivity_GeneratedInjector,
      TeamSelectionActivity_GeneratedInjector,
      A1.a_2,
      E1.a_2,
      j,
      H1.a_2 {
    @Override
    public abstract D1.c fragmentComponentBuilder();

    @Override
    public abstract E1.c getHiltInternalFactoryFactory();

    public abstract D1.f getViewModelComponentBuilder();

    public abstract Set getViewModelKeys();

    public abstract D1.e viewComponentBuilder();

    public interface Builder extends D1.a_2 {
      @Override
      D1.a_2 activity(Activity activity);

      @Override
      A1.a_2 build();
    }
  }

  public abstract static class ViewC implements e,
      H1.a_2 {
    public interface Builder extends D1.e {
      e build();

      D1.e view(View view);
    }
  }

  public abstract static class ViewWithFragmentC implements g,
      H1.a_2 {
    public interface Builder extends D1.g {
      g build();

      D1.g view(View view);
    }
  }

  /**
   * The same rule applies to fragments: each injected fragment's GeneratedInjector must be listed
   * here. This component also creates the view-with-fragment builders.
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
      c,
      b_2,
      H1.a_2 {
    @Override
    public abstract E1.c getHiltInternalFactoryFactory();

    public abstract D1.g viewWithFragmentComponentBuilder();

    public interface Builder extends D1.c {
      @Override
      c build();

      @Override
      D1.c fragment(Fragment fragment);
    }
  }

  /**
   * Sits between the singleton and activity components. It hands out activity builders and exposes
   * the retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements A1.b_2,
      F1.a_2,
      F1.f,
      H1.a_2 {
    @Override
    public abstract D1.a_2 activityComponentBuilder();

    @Override
    public abstract z1.a_2 getActivityRetainedLifecycle();

    public interface Builder extends D1.b_2 {
      @Override
      A1.b_2 build();
    }
  }

  public abstract static class ViewModelC implements f,
      E1.g,
      H1.a_2 {
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * A view-model component takes both a SavedStateHandle and a lifecycle as inputs before build.
     */
    public interface Builder extends D1.f {
      @Override
      f build();

      @Override
      D1.f savedStateHandle(SavedStateHandle handle);

      @Override
      D1.f viewModelLifecycle(z1.b_2 lifecycle);
    }
  }

  /**
   * Root of the tree. It injects MyApplication and hands out retained and service builders. The
   * full tree is SingletonC, then ActivityRetainedC, then ActivityC, then FragmentC, then
   * ViewWithFragmentC, with ViewC and ViewModelC under ActivityC and ServiceC under SingletonC.
   */
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      B1.a_2,
      F1.d,
      H1.a_2 {
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract D1.b_2 retainedComponentBuilder();

    public abstract D1.d serviceComponentBuilder();
  }
}
