/*
 * Shows one team's most recent match results, up to five, with the opponent's logo and the
 * full-time score for each. setData sorts the matches newest first and redraws. getItemCount caps
 * the rows at five, so only the first five after sorting are ever bound. The team id given to the
 * constructor decides which side counts as the opponent.
 */
package com.dravitro.yalla365.adapter.teamAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dravitro.yalla365.R
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.databinding.LastFiveMatchDesignBinding
import java.util.Locale

class LastFiveMatchesAdapter(private val currentTeamId: Int) :
    RecyclerView.Adapter<LastFiveMatchesAdapter.MatchViewHolder>() {

    private var matches: List<Response> = emptyList()

    /**
     * With 8 matches, only 5 rows exist and positions 5 to 7 are never bound; with fewer than
     * five, all of them show.
     */
    override fun getItemCount(): Int = matches.size.coerceAtMost(5)

    fun setData(newMatches: List<Response>) {
        // Matches are sorted by fixture date, newest first, so the rows depend on that
        // date order.
        matches = newMatches.sortedBy { it.fixture.date }.reversed()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
        val binding = LastFiveMatchDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MatchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
        holder.bind(matches[position])
    }

    inner class MatchViewHolder(private val binding: LastFiveMatchDesignBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A score may arrive as a number, as a string using a comma decimal such as "2,0", or as
         * null. Anything that cannot be parsed becomes 0, so a missing score shows 0.
         */
        private fun convertToFloat(value: Any?): Float {
            return when (value) {
                is Number -> value.toFloat()
                is String -> value.trim().replace(",", ".").toFloatOrNull() ?: 0f
                else -> 0f
            }
        }

        fun bind(match: Response) {

            // Decide which team is opponent
            val opponentLogo = if (match.teams.home.id == currentTeamId) {
                // The current team is home here, so the away side is the opponent. Every other
                // case, including when neither id matches, falls to the home logo.
                match.teams.away.logo
            } else {
                match.teams.home.logo
            }

            val ivLogo = binding.ivTeamLogo
            ivLogo.load(opponentLogo) {
                crossfade(true)
                // The same drawable shows while the logo loads and when loading fails.
                placeholder(R.drawable.placeholder_logo)
                error(R.drawable.placeholder_logo)
            }

            val home = convertToFloat(match.score.fulltime.home)
            val away = convertToFloat(match.score.fulltime.away)

            binding.apply {
                // %.0f prints a whole number, so 2.0 becomes "2". Locale.ENGLISH keeps the digits
                // the same whatever the device locale is.
                tvHomeScore.text = String.format(Locale.ENGLISH, "%.0f", home)
                tvAwayScore.text = String.format(Locale.ENGLISH, "%.0f", away)
            }
        }
    }
}
