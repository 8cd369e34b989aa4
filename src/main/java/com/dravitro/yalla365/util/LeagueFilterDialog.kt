/*
 * Lets the user pick which leagues to include through a checklist dialog with a "selected of
 * total" counter. All setup runs in the constructor: each toggle from the adapter edits a private
 * working copy of the selection, the counter reads that copy, and apply or select all pass it to
 * the callback. Cancel reports nothing. Callers only construct it and call show.
 */
package com.dravitro.yalla365.util

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravitro.yalla365.AppResources
import com.dravitro.yalla365.adapter.LeagueFilterAdapter
import com.dravitro.yalla365.databinding.DialogLeagueFilterBinding
import com.dravitro.yalla365.viewmodels.MainViewModel

class LeagueFilterDialog(
    private val context: Context,
    private val leagues: List<MainViewModel.LeagueType>,
    private val selectedLeagues: Set<MainViewModel.LeagueType>,
    private val onLeaguesSelected: (Set<MainViewModel.LeagueType>) -> Unit
) {
    private val binding = DialogLeagueFilterBinding.inflate(LayoutInflater.from(context))
    private val adapter: LeagueFilterAdapter
    /**
     * Working copy, so toggles never touch the caller's set until a button reports them.
     */
    private val selectedLeaguesSet: MutableSet<MainViewModel.LeagueType> = selectedLeagues.toMutableSet()

    private val dialog: AlertDialog

    init {
        // Adding an already selected league or removing an absent one leaves the set unchanged;
        // the counter is refreshed either way.
        adapter = LeagueFilterAdapter { league, selected ->
            if (selected) {
                selectedLeaguesSet.add(league)
            } else {
                selectedLeaguesSet.remove(league)
            }
            updateSelectedCount()
        }

        binding.recyclerViewLeagues.layoutManager = LinearLayoutManager(binding.recyclerViewLeagues.context)
        binding.recyclerViewLeagues.adapter = adapter

        adapter.submitList(leagues)
        adapter.updateSelectedLeagues(selectedLeaguesSet)

        dialog = AlertDialog.Builder(context, AppResources.style.CustomAlertDialogStyle)
            .setView(binding.root)
            .setPositiveButton(context.getString(AppResources.string.apply)) { _, _ ->
                onLeaguesSelected(selectedLeaguesSet)
            }
            .setNegativeButton(context.getString(AppResources.string.cancel), null)
            .setNeutralButton(context.getString(AppResources.string.select_all)) { _, _ ->
                selectedLeaguesSet.clear()
                // Select all reports the full set straight away, without waiting for apply.
                selectedLeaguesSet.addAll(leagues)
                adapter.updateSelectedLeagues(selectedLeaguesSet)
                onLeaguesSelected(selectedLeaguesSet)
            }
            .create()

        // Fills the counter once for the initial selection, e.g. 3 of 5.
        updateSelectedCount()
    }

    private fun updateSelectedCount() {
        binding.selectedCountText.text = context.getString(
            AppResources.string.selected_leagues_count,
            selectedLeaguesSet.size,
            leagues.size
        )
    }

    fun show() {
        dialog.show()
    }
}
