/*
 * Shows a player's profile details taken from a parcelable Response handed in through newInstance.
 * onViewCreated reads that argument and fills the text and image views from the player object and
 * its first statistics entry. Missing values fall back to "N/A". Icons are either fixed drawables
 * or team and league logos loaded with Coil.
 */
package com.dravitro.yalla365.playerFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import coil.load
import com.dravitro.yalla365.R
import com.dravitro.yalla365.databinding.FragmentPlayerOverviewBinding
import com.dravitro.yalla365.playerData.Player
import com.dravitro.yalla365.playerData.Response

class PlayerOverviewFragment : Fragment() {

    /**
     * Reassigned on every onCreateView and never cleared, so after the view is destroyed it still
     * points at the old views.
     */
    private lateinit var binding: FragmentPlayerOverviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlayerOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind data to views using the properties
        val players: Response? = arguments?.getParcelable("playerResponse")

        players?.let {
            val player: Player = it.player
            // Only the first statistics entry is shown. firstOrNull turns an empty list into null,
            // so every statistic-based field falls back to "N/A".
            val statistic = it.statistics.firstOrNull()

            binding.playerBirthday.text = player.birth.date
            binding.playerBirthdayImg.setImageResource(R.drawable.born)

            binding.playerPosition.text = statistic?.games?.position ?: "N/A"
            binding.playerPositionImg.setImageResource(R.drawable.soccerplayer)

            // A number such as 10 becomes "10". A null number, or a missing statistic, shows
            // "N/A".
            binding.playerNumber.text = statistic?.games?.number?.let { String.format("%d", it) } ?: "N/A"
            binding.playerNumberImg.load(R.drawable.numberplayer)

            binding.playerTeam.text = statistic?.team?.name ?: "N/A"
            binding.playerTeamImg.load(statistic?.team?.logo)

            binding.playerLeague.text = statistic?.league?.name ?: "N/A"
            binding.playerLeagueImg.load(statistic?.league?.logo)

            binding.playerCountry.text = player.birth.country ?: "N/A"
            binding.playerCountryImg.setImageResource(R.drawable.countries)

            binding.playerWeight.text = player.weight ?: "N/A"
            binding.playerHeight.text = player.height ?: "N/A"
            binding.playerAge.text = player.age.toString()
        }

    }

    companion object {
        fun newInstance(playerResponse: Response): PlayerOverviewFragment {
            val fragment = PlayerOverviewFragment()
            val bundle = Bundle()
            // The argument travels in the fragment's arguments Bundle, so it is restored if the
            // system recreates the fragment.
            bundle.putParcelable("playerResponse", playerResponse)
            fragment.arguments = bundle
            return fragment
        }
    }

}
