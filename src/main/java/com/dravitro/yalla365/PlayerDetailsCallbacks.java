/*
 * One object that implements the swipe-to-refresh, tab configuration and activity-result
 * callbacks, each forwarding to a static method with the stored activity. Each callback casts the
 * activity differently: refresh and tab setup need a PlayerDetailsActivity, and the result
 * callback needs a LoginActivity. So one instance can serve only the callbacks that match its
 * activity.
 */
package com.dravitro.yalla365;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class PlayerDetailsCallbacks implements SwipeRefreshLayout.OnRefreshListener , TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback {

    public final AppCompatActivity activity;

    public PlayerDetailsCallbacks(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        PlayerDetailsActivity ctx = (PlayerDetailsActivity) activity;
        PlayerDetailsActivity.configureTab(ctx, tab, position);
    }

    @Override
    public void onActivityResult(Object result) {
        LoginActivity ctx = (LoginActivity) activity;
        LoginActivity.onGoogleSignInResult(ctx, (ActivityResult) result);
    }

    @Override
    public void onRefresh() {
        PlayerDetailsActivity ctx = (PlayerDetailsActivity) activity;
        PlayerDetailsActivity.onSwipeRefresh(ctx);
    }
}
