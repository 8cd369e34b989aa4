/*
 * Shows past head-to-head fixtures as RecyclerView rows, with the newest first. setData sorts the
 * incoming responses by parsed fixture date, diffs them against the current list by fixture id and
 * content, then swaps the list and dispatches only the changed rows. onBindViewHolder loads both
 * team logos with Glide, picks a league name, translates team names and status, reformats the date
 * and prints full-time scores. A new TranslateAdapter is built on every bind from the row's
 * context and stored in the shared field.
 */
package com.dravitro.yalla365.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravitro.yalla365.databinding.HeadtoheadDesignBinding
import com.dravitro.yalla365.headData.Response
import com.dravitro.yalla365.translationmaps.TranslateAdapter
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

class HeadToHeadAdapter : RecyclerView.Adapter<HeadToHeadAdapter.MyViewHolder>() {


    private var list: List<Response> = emptyList()
    @RequiresApi(Build.VERSION_CODES.O)
    private lateinit var translateAdapter: TranslateAdapter
    @RequiresApi(Build.VERSION_CODES.O)
    private val currentDate: LocalDate = LocalDate.now()


    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(newList: List<Response>?) {
        // A null list becomes an empty one, which clears every row; comparing date2 to date1 puts
        // later kickoffs first, so a 2023 match sorts above a 2022 one, while a date that fails to
        // parse counts as 0 and sinks to the end.
        val sortedList = newList?.sortedWith { o1, o2 ->
            // فقط حسب التاريخ فقط
            val date1 = try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH)
                sdf.parse(o1.fixture.date)?.time ?: 0L
            } catch (e: Exception) {
                0L
            }

            val date2 = try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH)
                sdf.parse(o2.fixture.date)?.time ?: 0L
            } catch (e: Exception) {
                0L
            }

            date2.compareTo(date1)  // مقارنة أولية حسب التاريخ
        } ?: emptyList()

        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return list.size
            }

            override fun getNewListSize(): Int {
                return sortedList.size
            }

            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                // Rows with the same fixture id are treated as one row, so DiffUtil reports a move
                // or change instead of a removal plus an insertion.
                return list[oldItemPosition].fixture.id == sortedList[newItemPosition].fixture.id
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                // Rows with the same id but unequal Response values are rebound.
                return list[oldItemPosition] == sortedList[newItemPosition]
            }
        }
        // The diff is computed before list is reassigned because the callback reads list as the
        // old items; swapping first would compare the new list with itself.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        list = sortedList
        diffResult.dispatchUpdatesTo(this)
    }


    /**
     * Marked for API 26 because it uses the translator field, which carries the same requirement.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list[position]

        // إعداد المترجم
        val context = holder.binding.root.context
        translateAdapter = TranslateAdapter(context)

        // تحميل الصور
        Glide.with(holder.itemView.context).load(data.teams.home.logo).into(holder.binding.homeTeamImg)
        Glide.with(holder.itemView.context).load(data.teams.away.logo).into(holder.binding.awayTeamImg)

        // اسم الدوري
        // تعديل اسم الدوري حسب الحالة
        if (!translateAdapter.isArabic()) {
            holder.binding.leagueName.text = data.league.name
        } else if (data?.league?.name == "Ligue 1" && data.league.id == 61) {
            holder.binding.leagueName.text = "الدوري الفرنسي"
        } else if (data?.league?.name == "Premier League" && data.league.id == 39) {
            holder.binding.leagueName.text = "الدوري الأنجليزي"
        } else if (data?.league?.name == "Carabao Cup" && data.league.id == 48) {
            holder.binding.leagueName.text = "كأس الكارباو"
        } else {
            holder.binding.leagueName.text = translateAdapter.translate(data.league.name)
        }

        // الترجمة
        holder.binding.homeTeamName.text = translateAdapter.translate(data.teams.home.name)
        holder.binding.awayTeamName.text = translateAdapter.translate(data.teams.away.name)

        // تنسيق التاريخ
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd-MM-yyyy ", Locale.ENGLISH)
        val parsedDate = try {
            inputFormat.parse(data.fixture.date)
        } catch (e: Exception) {
            null
        }
        holder.binding.matchDate.text = parsedDate?.let { outputFormat.format(it) } ?: "Invalid date"
        // السكور
        holder.binding.homeTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", data.score.fulltime.home)
        holder.binding.awayTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", data.score.fulltime.away)
        holder.binding.elapsedTime.text =  translateAdapter.translate(data.fixture.status.long)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val itemBinding = HeadtoheadDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(itemBinding)
    }

    class MyViewHolder (val binding : HeadtoheadDesignBinding) : RecyclerView.ViewHolder(binding.root)

}
