/*
 * View click listener holding three untyped references whose real types depend on the variant;
 * onClick casts them and forwards them with the clicked view to one static handler. The caller
 * must pair each variant with matching objects, because a mismatch only shows up at click time as
 * a ClassCastException.
 */
package com.dravitro.yalla365;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dravitro.yalla365.adapter.CupsAdapter;
import com.dravitro.yalla365.adapter.FavoriteCupsAdapter;
import com.dravitro.yalla365.databinding.ForgetPassDialogBinding;
import com.dravitro.yalla365.singing.SignUpDialogBinding;

public final class DialogClickListener implements View.OnClickListener {
    public final Object extra;
    public final Object owner;
    public final Object target;
    public final int variant;

    public DialogClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.owner = obj;
        this.target = obj2;
        this.extra = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 expects a sign-up binding, a LoginActivity and a dialog; 1 expects a forgot-password
        // binding, a LoginActivity and a dialog; any other value expects a FavoriteCupsAdapter,
        // its view holder and a CupsAdapter league header.
        switch (this.variant) {
            case 0:
                LoginActivity.onSignUpSubmitClick((SignUpDialogBinding) this.owner, (LoginActivity) this.target, (AlertDialog) this.extra, view);
                return;
            case 1:
                LoginActivity.onForgetPasswordSubmitClick((ForgetPassDialogBinding) this.owner, (LoginActivity) this.target, (AlertDialog) this.extra, view);
                return;
            default:
                FavoriteCupsAdapter.FavoriteViewHolder.onCardClick((FavoriteCupsAdapter) this.owner, (FavoriteCupsAdapter.FavoriteViewHolder) this.target, (CupsAdapter.RecyclerViewItem.LeagueHeader) this.extra, view);
                return;
        }
    }
}
