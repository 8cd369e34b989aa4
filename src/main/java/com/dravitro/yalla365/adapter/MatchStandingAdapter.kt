/*
 * Shows a league table in a RecyclerView by flattening standings into one mixed list of
 * group-title strings, a StatsHeader marker and Standing rows. setData builds that list, diffs it
 * against the current one with StandingDiffCallback, swaps it in and dispatches the changes.
 * getItemViewType maps each element's runtime type to a view-type constant. onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills it in. The list field is the only
 * state these methods share, and only setData replaces it.
 */
package com.dravitro.yalla365.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravitro.yalla365.databinding.GroupHeaderItemBinding
import com.dravitro.yalla365.databinding.StandingItemBinding
import com.dravitro.yalla365.databinding.StatsHeaderItemBinding
import com.dravitro.yalla365.standingData.Standing
import com.dravitro.yalla365.translationmaps.TranslateAdapter

class MatchStandingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only String, StatsHeader or Standing elements; any other type makes getItemViewType
     * throw.
     */
    private var list: List<Any> = emptyList()
    @RequiresApi(Build.VERSION_CODES.O)
    private lateinit var translateAdapter: TranslateAdapter

    // أنواع العناصر
    private val VIEW_TYPE_GROUP = 0
    private val VIEW_TYPE_STATS_HEADER = 1
    private val VIEW_TYPE_STANDING = 2


    override fun getItemCount(): Int = list.size

    /**
     * The constant returned here is what onCreateViewHolder receives, so both when blocks must use
     * the same three values.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is String -> VIEW_TYPE_GROUP
            is StatsHeader -> VIEW_TYPE_STATS_HEADER
            is Standing -> VIEW_TYPE_STANDING
            else -> throw IllegalArgumentException("Invalid data type at position: $position")
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        // A new TranslateAdapter is built on every bind, from the holder's context; this
        // assignment is what initialises the lateinit field before the translate call below.
        translateAdapter = TranslateAdapter(context)
        when (holder) {
            is GroupViewHolder -> {
                val group = list[position] as String
                holder.binding.groupHeader.text = group
            }

            is StatsHeaderViewHolder -> {
                // لا حاجة لربط بيانات لأن الترويسة ثابتة
            }

            is StandingViewHolder -> {
                val standing = list[position] as Standing
                holder.binding.apply {
                    teamArrangement.text = standing.rank.toString()
                    teamName.text = translateAdapter.translate(standing.team.name)
                    Glide.with(root.context).load(standing.team.logo).into(teamImage)
                    played.text = standing.all.played.toString()
                    wins.text = standing.all.win.toString()
                    draws.text = standing.all.draw.toString()
                    losses.text = standing.all.lose.toString()
                    points.text = standing.points.toString()
                    // Shown as scored:conceded, e.g. for = 12 and against = 5 gives "12:5".
                    goals.text = "${standing.all.goals.`for`}:${standing.all.goals.against}"
                    goalDifference.text = standing.goalsDiff.toString()
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_GROUP -> {
                val binding = GroupHeaderItemBinding.inflate(inflater, parent, false)
                GroupViewHolder(binding)
            }

            VIEW_TYPE_STATS_HEADER -> {
                val binding = StatsHeaderItemBinding.inflate(inflater, parent, false)
                StatsHeaderViewHolder(binding)
            }

            VIEW_TYPE_STANDING -> {
                val binding = StandingItemBinding.inflate(inflater, parent, false)
                StandingViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    fun setData(newList: List<Standing>) {
        // دمج العناصر مع عنوان المجموعة والمجموعة نفسها
        val flattenedList = mutableListOf<Any>()

        // تحقق إذا كانت البيانات تحتوي على مجموعات
        val hasGroups = newList.any { !it.group.isNullOrBlank() }

        // If at least one team has a non-blank group, every team goes through grouping, and those
        // with null or blank groups get the fallback title. Example: groups "a", "a", null gives "
        // A", header, two rows, then the fallback title, header, one row.
        if (hasGroups) {
            // groupBy keeps keys in first-seen order, so sections follow the input order. Null and
            // "" are separate keys, and each gets its own fallback-titled section.
            val groupedItems = newList.groupBy { it.group }

            groupedItems.forEach { (group, items) ->
                // إضافة عنوان المجموعة
                val groupTitle = if (!group.isNullOrBlank()) {
                    " ${group.uppercase()}"
                } else {
                    "التصنيف العام"
                }
                // The title keeps a leading space before the upper-cased group name.
                flattenedList.add(groupTitle)

                // إضافة الترويسة
                flattenedList.add(StatsHeader)

                // إضافة عناصر المجموعة
                flattenedList.addAll(items.sortedBy { it.rank })
            }
        } else {
            // إذا لم تحتوِ على مجموعات، أضف المحتوى بشكل عادي
            flattenedList.add(StatsHeader)
            // Rows are sorted by ascending rank; sortedBy is stable, so equal ranks keep their
            // input order.
            flattenedList.addAll(newList.sortedBy { it.rank })
        }

        // حساب الفروقات وإعادة ضبط القائمة
        val diffCallback = StandingDiffCallback(list, flattenedList)
        // The diff runs on the calling thread against the list as it is before this update.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The list is swapped before dispatching because the notify calls make RecyclerView read
        // getItemCount and rebind from the adapter's current data.
        list = flattenedList
        diffResult.dispatchUpdatesTo(this)
    }


    /**
     * Compares two flattened lists element by element, using the same three element kinds that the
     * adapter holds.
     */
    class StandingDiffCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        /**
         * Titles match by text, and any header matches any header. Standings match by team id plus
         * group, so the same team in two groups counts as two items.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return when {
                oldItem is String && newItem is String -> oldItem == newItem
                oldItem is StatsHeader && newItem is StatsHeader -> true
                oldItem is Standing && newItem is Standing ->
                    oldItem.team.id == newItem.team.id && oldItem.group == newItem.group

                else -> false
            }
        }

        /**
         * Only rank, points, goal difference and the all-games counts decide whether a matched row
         * is rebound; team name and logo are not compared.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return when {
                oldItem is String && newItem is String -> oldItem == newItem
                oldItem is StatsHeader && newItem is StatsHeader -> true
                oldItem is Standing && newItem is Standing ->
                    oldItem.rank == newItem.rank &&
                            oldItem.points == newItem.points &&
                            oldItem.goalsDiff == newItem.goalsDiff &&
                            oldItem.all.played == newItem.all.played &&
                            oldItem.all.win == newItem.all.win &&
                            oldItem.all.draw == newItem.all.draw &&
                            oldItem.all.lose == newItem.all.lose &&
                            oldItem.all.goals.`for` == newItem.all.goals.`for` &&
                            oldItem.all.goals.against == newItem.all.goals.against

                else -> false
            }
        }
    }


    /**
     * Each holder only keeps its binding so onBindViewHolder can reach the views.
     */
    class GroupViewHolder(val binding: GroupHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)
    class StandingViewHolder(val binding: StandingItemBinding) : RecyclerView.ViewHolder(binding.root)
    class StatsHeaderViewHolder(val binding: StatsHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)
}
