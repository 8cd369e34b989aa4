/*
 * Routes a finished Play services Task, or an accessibility command, to a static handler chosen
 * from the stored kind, target and argument. What target must hold depends on which interface
 * method is called.
 */
package com.dravitro.yalla365.leaguedetailsfragment;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;

// Shared callback; kind picks which MatchEvent handler receives a completed task.
public final class DispatchingCallback implements OnCompleteListener, AccessibilityViewCommand {

    public final int kind;
    public final Object target;
    public final int argument;

    public DispatchingCallback(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onComplete(Task task) {
        // Both branches cast target to MatchEvent and pass argument and the task on unchanged. Any
        // kind other than 0, for example 1 or 5, takes the subscribe branch.
        switch (kind) {
            case 0:
                MatchEvent.onUnsubscribeTaskComplete((MatchEvent) target, argument, task);
                break;
            default:
                MatchEvent.onSubscribeTaskComplete((MatchEvent) target, argument, task);
                break;
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // kind plays no part here and target is cast to SideSheetBehavior, so an instance built
        // around a MatchEvent throws ClassCastException if it is run as an accessibility command.
        return SideSheetBehavior.a((SideSheetBehavior) this.target, argument, view, commandArguments);
    }

}
