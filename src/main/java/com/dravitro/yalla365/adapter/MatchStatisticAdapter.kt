/*
 * Shows match statistics as rows that pair a home value with an away value, plus a bar for the
 * home side's share. setData keeps only the sixteen known types whose two values are both present,
 * puts them in a fixed order and redraws the list. Each bound row is routed by type, with
 * possession and pass accuracy parsed as percentages and the rest as whole numbers. Values that
 * cannot be parsed, or a failed bind, give dashes and a bar at the midpoint.
 */
package com.dravitro.yalla365.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravitro.yalla365.R
import com.dravitro.yalla365.databinding.MatchStaticDesignBinding
import com.dravitro.yalla365.leaguedetailsfragment.MatchStatic

class MatchStatisticAdapter : RecyclerView.Adapter<MatchStatisticAdapter.StatisticsViewHolder>() {

    /**
     * Only setData replaces this list, and it is never null; an empty list shows no rows.
     */
    private var statistics: List<MatchStatic.StatisticItem> = emptyList()
    private val TAG = "MatchStatisticsAdapter"

    /**
     * Types are matched against the API's exact, case-sensitive text, so "Shots Insidebox" would
     * be dropped by setData. getDisplayTitle and the sort ranks cover the same sixteen names.
     */
    private val availableStats = setOf(
        "Shots on Goal", "Shots off Goal", "Shots insidebox", "Shots outsidebox",
        "Total Shots", "Blocked Shots", "Fouls", "Corner Kicks", "Offsides",
        "Ball Possession", "Yellow Cards", "Red Cards", "Goalkeeper Saves",
        "Total passes", "Passes accurate", "Passes %"
    )

    // دالة مساعدة لترجمة أسماء الإحصائيات
    private fun getDisplayTitle(type: String, holder: StatisticsViewHolder): String {
        // Every name in availableStats has its own case below, so the unknown text is shown only
        // for types outside that set.
        val ctx = holder.binding.root.context
        return when (type) {
            "Shots on Goal" -> ctx.getString(R.string.stat_shots_on_goal)
            "Shots off Goal" -> ctx.getString(R.string.stat_shots_off_goal)
            "Shots insidebox" -> ctx.getString(R.string.stat_shots_inside_box)
            "Shots outsidebox" -> ctx.getString(R.string.stat_shots_outside_box)
            "Total Shots" -> ctx.getString(R.string.stat_total_shots)
            "Blocked Shots" -> ctx.getString(R.string.stat_blocked_shots)
            "Fouls" -> ctx.getString(R.string.stat_fouls)
            "Corner Kicks" -> ctx.getString(R.string.stat_corner_kicks)
            "Offsides" -> ctx.getString(R.string.stat_offsides)
            "Ball Possession" -> ctx.getString(R.string.stat_possession)
            "Yellow Cards" -> ctx.getString(R.string.stat_yellow_cards)
            "Red Cards" -> ctx.getString(R.string.stat_red_cards)
            "Goalkeeper Saves" -> ctx.getString(R.string.stat_goalkeeper_saves)
            "Total passes" -> ctx.getString(R.string.stat_total_passes)
            "Passes accurate" -> ctx.getString(R.string.stat_accurate_passes)
            "Passes %" -> ctx.getString(R.string.stat_pass_accuracy)
            else -> ctx.getString(R.string.stat_unknown)
        }
    }

    /**
     * The title is left as it is, and the bar goes to 50 so a row with no usable numbers shows an
     * even split.
     */
    private fun handleMissingStat(holder: StatisticsViewHolder) {
        val binding = holder.binding
        binding.homeStatValue.text = "-"
        binding.awayStatValue.text = "-"
        binding.statProgress.progress = 50
    }

    private fun handleNumericalStat(stat: MatchStatic.StatisticItem, holder: StatisticsViewHolder) {
        val binding = holder.binding
        binding.statTitle.text = getDisplayTitle(stat.type, holder) // استخدام الاسم المترجم

        // Only plain integers parse, so "12.5" or "55%" gives null and the row falls back to
        // dashes.
        val homeVal = stat.homeValue?.toIntOrNull()
        val awayVal = stat.awayValue?.toIntOrNull()

        if (homeVal != null && awayVal != null) {
            binding.homeStatValue.text = homeVal.toString()
            binding.awayStatValue.text = awayVal.toString()

            // Progress Bar Logic
            val total = homeVal + awayVal
            // For example, home 6 and away 2 give a total of 8, and 600 / 8 = 75. If both are 0
            // the divisor becomes 1, so the bar reads 0 and nothing is divided by zero.
            val percentage = ((homeVal * 100f) / maxOf(total, 1)).toInt()
            binding.statProgress.progress = percentage
        } else {
            handleMissingStat(holder)
        }
    }

    private fun handlePercentageStat(stat: MatchStatic.StatisticItem, holder: StatisticsViewHolder) {
        val binding = holder.binding
        binding.statTitle.text = getDisplayTitle(stat.type, holder) // استخدام الاسم المترجم

        // The API writes these as "55%"; the sign is dropped before parsing.
        val homeVal = stat.homeValue?.removeSuffix("%")?.toFloatOrNull()
        // A value without the sign, such as "55", parses the same way, and any other text gives
        // null.
        val awayVal = stat.awayValue?.removeSuffix("%")?.toFloatOrNull()

        if (homeVal != null && awayVal != null) {
            // عرض الأرقام كما هي (مع نقطة عشرية للدقة)
            binding.homeStatValue.text = String.format("%.1f", homeVal)
            // Each value is formatted to one decimal place in the default locale, so "55%" shows
            // as 55.0.
            binding.awayStatValue.text = String.format("%.1f", awayVal)

            // Progress Bar
            val total = homeVal + awayVal
            // For example, 55 and 45 give 5500 / 100 = 55. If both are 0 the bar is set to 0, not
            // to the 50 used for missing values.
            binding.statProgress.progress = if (total > 0f) ((homeVal * 100f) / total).toInt() else 0
        } else {
            handleMissingStat(holder)
        }
    }

    private fun shouldInvertComparison(type: String): Boolean {
        return when (type) {
            "Fouls", "Yellow Cards", "Red Cards" -> true
            else -> false
        }
    }

    override fun getItemCount(): Int = statistics.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newList: List<MatchStatic.StatisticItem>?) {
        Log.d(TAG, "Setting new data: ${newList?.size ?: 0} items")

        try {
            // A null list ends up empty. Items with a null home or away value are dropped here,
            // though the strings that remain may still fail to parse.
            statistics = newList?.filter { it.type in availableStats }
                ?.filter {
                    it.homeValue != null && it.awayValue != null
                }
                ?.sortedBy {
                    // The ranks set the order from possession down to pass accuracy; after the
                    // filter above, no item can reach the 99 fallback.
                    when (it.type) {
                        "Ball Possession" -> 1
                        "Total Shots" -> 2
                        "Shots on Goal" -> 3
                        "Shots off Goal" -> 4
                        "Shots insidebox" -> 5
                        "Shots outsidebox" -> 6
                        "Blocked Shots" -> 7
                        "Corner Kicks" -> 8
                        "Fouls" -> 9
                        "Yellow Cards" -> 10
                        "Red Cards" -> 11
                        "Offsides" -> 12
                        "Goalkeeper Saves" -> 13
                        "Total passes" -> 14
                        "Passes accurate" -> 15
                        "Passes %" -> 16
                        else -> 99
                    }
                } ?: emptyList()

            // Every row is redrawn, because the list is replaced whole rather than diffed.
            notifyDataSetChanged()
        } catch (e: Exception) {
            Log.e(TAG, "Error setting data", e)
            // If filtering or sorting fails, the list is cleared so no partial data is shown.
            statistics = emptyList()
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: StatisticsViewHolder, position: Int) {
        val stat = statistics[position]

        try {
            // Only these two types hold percentage values; every other type goes through integer
            // parsing.
            when (stat.type) {
                "Ball Possession", "Passes %" -> handlePercentageStat(stat, holder)
                else -> handleNumericalStat(stat, holder)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error binding data at position $position", e)
            handleMissingStat(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticsViewHolder {
        val binding = MatchStaticDesignBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StatisticsViewHolder(binding)
    }

    class StatisticsViewHolder(val binding: MatchStaticDesignBinding) :
        RecyclerView.ViewHolder(binding.root)
}
