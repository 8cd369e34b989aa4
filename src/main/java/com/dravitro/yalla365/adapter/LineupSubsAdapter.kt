/*
 * Shows a match's substitutes as RecyclerView rows, joining each one by player id to two lookup
 * maps: the squad list given to setData, used only for photos, and the statistics given to
 * setStatistics, used for event icons and the rating. Either map can arrive or change on its own
 * because rows read both at bind time. A missing entry falls back to a placeholder photo or to
 * hidden icons. Row clicks report the player id to the listener set through
 * setOnPlayerClickListener.
 */
package com.dravitro.yalla365.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.dravitro.yalla365.AppResources
import com.dravitro.yalla365.databinding.LineupSubsDesignBinding
import com.dravitro.yalla365.lineupData.Substitute
import com.dravitro.yalla365.playerStaticData.Statistic
import com.dravitro.yalla365.teamSquadData.Player

class LineupSubsAdapter : ListAdapter<Substitute, LineupSubsAdapter.MyViewHolder>(DIFF_CALLBACK) {

    private var onPlayerClickListener: ((playerId: Int) -> Unit)? = null
    private var statistics: Map<Int, Statistic> = emptyMap()
    /**
     * Keyed by player id; filled by setData and read only to find a substitute's photo.
     */
    private var squadPlayers: Map<Int, Player> = emptyMap()

    /**
     * ضبط بيانات المقاعد البديلة وقائمة لاعبي الفريق
     */
    fun setData(newSubstitutes: List<Substitute>?, newSquadPlayers: List<Player>?) {
        // A null list becomes an empty map; if two squad players share an id, associateBy keeps
        // the last one.
        squadPlayers = newSquadPlayers?.associateBy { it.id } ?: emptyMap()
        // The diff alone would leave unchanged substitutes unbound, so the commit callback rebinds
        // every row to pick up photos from the new squad map.
        submitList(newSubstitutes ?: emptyList()) { notifyDataSetChanged() }
    }

    class MyViewHolder(val binding: LineupSubsDesignBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Rows are matched by player id, so a substitute whose other fields change is updated in
         * place rather than removed and reinserted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Substitute>() {
            override fun areItemsTheSame(oldItem: Substitute, newItem: Substitute): Boolean =
                oldItem.player.id == newItem.player.id

            override fun areContentsTheSame(oldItem: Substitute, newItem: Substitute): Boolean =
                oldItem == newItem
        }
    }

    // إعداد مستمع لكليك على العنصر
    fun setOnPlayerClickListener(listener: (playerId: Int) -> Unit) {
        onPlayerClickListener = listener
    }

    // ضبط الإحصائيات
    fun setStatistics(newStatistics: Map<Int, Statistic>?) {
        // Statistics are not part of the diffed list, so every row is rebound to show or hide
        // icons for the new map.
        statistics = newStatistics ?: emptyMap()
        notifyDataSetChanged()  // لتحديث العرض عند تغيير الإحصائيات
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LineupSubsDesignBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = getItem(position)
        val binding = holder.binding

        // اسم اللاعب ورقمه
        binding.playerName.text = currentItem.player.name ?: "Unknown"
        binding.playerNumber.text = currentItem.player.number.toString()

        // تعيين مستمع النقر
        binding.root.setOnClickListener {
            // The listener field is read at click time, so one set after binding still receives
            // clicks; the id comes from the item bound here.
            onPlayerClickListener?.invoke(currentItem.player.id)
        }

        // عرض الصورة باستخدام Coil
        val player = squadPlayers[currentItem.player.id]
        // Only squad members have a photo. Other players get the placeholder through Coil, so it
        // replaces any earlier request on this view.
        if (player != null) {
            binding.playerImage.load(player.photo) {
                crossfade(true)
                placeholder(AppResources.drawable.footballplayer)
                error(AppResources.drawable.unknownplayer)
                transformations(CircleCropTransformation())
            }
        } else {
            binding.playerImage.load(AppResources.drawable.footballplayer)
        }

        // ضبط أيقونات الأهداف والبطاقات والأسيست والتقييم
        val statistic = statistics[currentItem.player.id]
        // Both branches set every icon's visibility because rows are recycled; a row that last
        // showed a scorer would otherwise keep its goal icon.
        if (statistic != null) {
            binding.goalIcon.visibility = if (statistic.goals.total > 0) View.VISIBLE else View.GONE
            binding.yellowCardIcon.visibility = if (statistic.cards.yellow > 0) View.VISIBLE else View.GONE
            binding.redCardIcon.visibility = if (statistic.cards.red > 0) View.VISIBLE else View.GONE
            binding.assistIcon.visibility = if (statistic.goals.assists > 0) View.VISIBLE else View.GONE

            // عرض التقييم إذا كان موجودًا
            binding.playerRating.text = statistic.games.rating ?: ""
            // A null or empty rating hides the view, while any other string, such as "7.3", is
            // shown as it is.
            binding.playerRating.visibility = if (statistic.games.rating.isNullOrEmpty()) View.GONE else View.VISIBLE
        } else {
            // إخفاء جميع الأيقونات عند عدم وجود إحصائيات
            binding.goalIcon.visibility = View.GONE
            binding.yellowCardIcon.visibility = View.GONE
            binding.redCardIcon.visibility = View.GONE
            binding.assistIcon.visibility = View.GONE
            binding.playerRating.visibility = View.GONE
        }
    }
}
