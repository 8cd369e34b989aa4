/*
 * Wraps a match-event row: a RelativeLayout root with one event icon, one elapsed-time text, and a
 * mirrored set of nine views for each of the home and away sides. Each side's set has an events
 * layout, a goal layout, a substitution layout, and texts for goal, assist, card, player-in and
 * player-out names and a VAR decision. inflate produces the root and passes it to bind. bind
 * checks all twenty children by id: first the away side, then the icon, then the home side, then
 * the time text. It returns a binding only if every one is present. It sets no text or visibility;
 * it only gathers references.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class MatchEventsDesignBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView awayAssistPlayerName;

  @NonNull
  public final TextView awayCardPlayerName;

  /**
   * Away and home fields mirror each other one for one, so code that fills one side can use the
   * same steps on the other.
   */
  @NonNull
  public final LinearLayout awayEventsLayout;

  @NonNull
  public final LinearLayout awayGoalEventLayout;

  @NonNull
  public final TextView awayGoalPlayerName;

  @NonNull
  public final TextView awayPlayerInName;

  @NonNull
  public final TextView awayPlayerOutName;

  @NonNull
  public final LinearLayout awaySubstitutionEventLayout;

  @NonNull
  public final TextView awayVarDecisionText;

  /**
   * A single icon serves both sides; no per-side icon field exists.
   */
  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final TextView homeAssistPlayerName;

  @NonNull
  public final TextView homeCardPlayerName;

  @NonNull
  public final LinearLayout homeEventsLayout;

  @NonNull
  public final LinearLayout homeGoalEventLayout;

  @NonNull
  public final TextView homeGoalPlayerName;

  @NonNull
  public final TextView homePlayerInName;

  @NonNull
  public final TextView homePlayerOutName;

  @NonNull
  public final LinearLayout homeSubstitutionEventLayout;

  @NonNull
  public final TextView homeVarDecisionText;

  /**
   * The only time view, shared by both sides like eventIcon.
   */
  @NonNull
  public final TextView tvElapsedTime;

  /**
   * Twenty-one parameters passed by position, many of the same type. A swap between two TextViews
   * still compiles, so the argument order in bind's call must stay aligned with this list.
   */
  private MatchEventsDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView awayAssistPlayerName, @NonNull TextView awayCardPlayerName,
      @NonNull LinearLayout awayEventsLayout, @NonNull LinearLayout awayGoalEventLayout,
      @NonNull TextView awayGoalPlayerName, @NonNull TextView awayPlayerInName,
      @NonNull TextView awayPlayerOutName, @NonNull LinearLayout awaySubstitutionEventLayout,
      @NonNull TextView awayVarDecisionText, @NonNull ImageView eventIcon,
      @NonNull TextView homeAssistPlayerName, @NonNull TextView homeCardPlayerName,
      @NonNull LinearLayout homeEventsLayout, @NonNull LinearLayout homeGoalEventLayout,
      @NonNull TextView homeGoalPlayerName, @NonNull TextView homePlayerInName,
      @NonNull TextView homePlayerOutName, @NonNull LinearLayout homeSubstitutionEventLayout,
      @NonNull TextView homeVarDecisionText, @NonNull TextView tvElapsedTime) {
    this.rootView = rootView;
    this.awayAssistPlayerName = awayAssistPlayerName;
    this.awayCardPlayerName = awayCardPlayerName;
    this.awayEventsLayout = awayEventsLayout;
    this.awayGoalEventLayout = awayGoalEventLayout;
    this.awayGoalPlayerName = awayGoalPlayerName;
    this.awayPlayerInName = awayPlayerInName;
    this.awayPlayerOutName = awayPlayerOutName;
    this.awaySubstitutionEventLayout = awaySubstitutionEventLayout;
    this.awayVarDecisionText = awayVarDecisionText;
    this.eventIcon = eventIcon;
    this.homeAssistPlayerName = homeAssistPlayerName;
    this.homeCardPlayerName = homeCardPlayerName;
    this.homeEventsLayout = homeEventsLayout;
    this.homeGoalEventLayout = homeGoalEventLayout;
    this.homeGoalPlayerName = homeGoalPlayerName;
    this.homePlayerInName = homePlayerInName;
    this.homePlayerOutName = homePlayerOutName;
    this.homeSubstitutionEventLayout = homeSubstitutionEventLayout;
    this.homeVarDecisionText = homeVarDecisionText;
    this.tvElapsedTime = tvElapsedTime;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchEventsDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container; prefer the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchEventsDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for correct layout params but unattached; attachment follows
    // only when requested.
    View root = inflater.inflate(AppResources.layout.match_events_design, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchEventsDesignBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      // This lookup order decides which id is reported when several are missing: the earliest one
      // in this sequence wins.
      id = AppResources.id.awayAssistPlayerName;
      TextView awayAssistPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (awayAssistPlayerName == null) {
        break missingId;
      }

      id = AppResources.id.awayCardPlayerName;
      TextView awayCardPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (awayCardPlayerName == null) {
        break missingId;
      }

      id = AppResources.id.awayEventsLayout;
      LinearLayout awayEventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayEventsLayout == null) {
        break missingId;
      }

      id = AppResources.id.awayGoalEventLayout;
      LinearLayout awayGoalEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayGoalEventLayout == null) {
        break missingId;
      }

      id = AppResources.id.awayGoalPlayerName;
      TextView awayGoalPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (awayGoalPlayerName == null) {
        break missingId;
      }

      id = AppResources.id.awayPlayerInName;
      TextView awayPlayerInName = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerInName == null) {
        break missingId;
      }

      id = AppResources.id.awayPlayerOutName;
      TextView awayPlayerOutName = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerOutName == null) {
        break missingId;
      }

      id = AppResources.id.awaySubstitutionEventLayout;
      // The LinearLayout type is enforced at this assignment, so a view of another class under
      // this id throws ClassCastException rather than being treated as missing.
      LinearLayout awaySubstitutionEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (awaySubstitutionEventLayout == null) {
        break missingId;
      }

      id = AppResources.id.awayVarDecisionText;
      TextView awayVarDecisionText = ViewBindings.findChildViewById(rootView, id);
      if (awayVarDecisionText == null) {
        break missingId;
      }

      // The icon is checked between the two sides, so a missing icon is reported only when all
      // nine away views are present.
      id = AppResources.id.eventIcon;
      ImageView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }

      id = AppResources.id.homeAssistPlayerName;
      TextView homeAssistPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (homeAssistPlayerName == null) {
        break missingId;
      }

      id = AppResources.id.homeCardPlayerName;
      TextView homeCardPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (homeCardPlayerName == null) {
        break missingId;
      }

      id = AppResources.id.homeEventsLayout;
      LinearLayout homeEventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsLayout == null) {
        break missingId;
      }

      id = AppResources.id.homeGoalEventLayout;
      LinearLayout homeGoalEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeGoalEventLayout == null) {
        break missingId;
      }

      id = AppResources.id.homeGoalPlayerName;
      TextView homeGoalPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (homeGoalPlayerName == null) {
        break missingId;
      }

      id = AppResources.id.homePlayerInName;
      TextView homePlayerInName = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerInName == null) {
        break missingId;
      }

      id = AppResources.id.homePlayerOutName;
      TextView homePlayerOutName = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerOutName == null) {
        break missingId;
      }

      id = AppResources.id.homeSubstitutionEventLayout;
      LinearLayout homeSubstitutionEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSubstitutionEventLayout == null) {
        break missingId;
      }

      id = AppResources.id.homeVarDecisionText;
      TextView homeVarDecisionText = ViewBindings.findChildViewById(rootView, id);
      if (homeVarDecisionText == null) {
        break missingId;
      }

      // Last lookup: reaching it means all nineteen earlier views were found.
      id = AppResources.id.tvElapsedTime;
      TextView tvElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Arguments follow the constructor's positional order
      // exactly, with away views before the icon and home views after it.
      return new MatchEventsDesignBinding((RelativeLayout) rootView, awayAssistPlayerName,
          awayCardPlayerName, awayEventsLayout, awayGoalEventLayout, awayGoalPlayerName,
          awayPlayerInName, awayPlayerOutName, awaySubstitutionEventLayout, awayVarDecisionText,
          eventIcon, homeAssistPlayerName, homeCardPlayerName, homeEventsLayout,
          homeGoalEventLayout, homeGoalPlayerName, homePlayerInName, homePlayerOutName,
          homeSubstitutionEventLayout, homeVarDecisionText, tvElapsedTime);
    }
    // Example: if every away and home view and the icon are found but tvElapsedTime is missing, id
    // still holds the tvElapsedTime id, so the message ends in id/tvElapsedTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
