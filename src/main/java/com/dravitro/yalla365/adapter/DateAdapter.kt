/*
 * Shows an eleven-day strip of dates centred on a chosen day and highlights one of them. setDates
 * builds the list; selectedPosition holds the highlighted index and starts at 5, the centre. A
 * click and setSelectedPosition both redraw the old and new rows, but only a click calls
 * onDateSelected. Rows show Today, Tomorrow or Yesterday relative to the device clock, and a
 * formatted date otherwise.
 */
package com.dravitro.yalla365.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.yalla365.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class DateAdapter(private val onDateSelected: (LocalDate) -> Unit) :
    RecyclerView.Adapter<DateAdapter.DateViewHolder>() {

    private var dates: List<LocalDate> = emptyList()
    /**
     * Index into dates; 5 is the centre day produced by setDates.
     */
    internal var selectedPosition = 5 // Default selected position

    // Set dates around the center date

    @RequiresApi(Build.VERSION_CODES.O)
    fun setDates(centerDate: LocalDate) {
        // Offsets -5..5 give 11 dates: for a centre day D, index 0 is D−5, index 5 is D and index
        // 10 is D+5. selectedPosition is not reset here, so the highlight stays at its index.
        dates = (-5..5).map { centerDate.plusDays(it.toLong()) }
        notifyDataSetChanged()
    }

    // Get the selected position
    fun getSelectedPosition(): Int {
        return selectedPosition
    }


    @RequiresApi(Build.VERSION_CODES.O)
    fun getDateAtPosition(position: Int): LocalDate? {
        // Returns null for any index outside 0..dates.size−1, including every index while the list
        // is empty.
        return if (position in dates.indices) dates[position] else null
    }


    // Set the selected position
    fun setSelectedPosition(position: Int) {
        // An out-of-range position is ignored, leaving the current selection in place.
        if (position in dates.indices) {
            val previousPosition = selectedPosition
            selectedPosition = position
            // Redrawing the previous row removes its highlight; redrawing the new row adds it.
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
        }
    }


    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: DateViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val date = dates[position]
        // The click listener is rebuilt on every bind and captures this bind's position and date.
        holder.bind(date, position == selectedPosition)
        // Handle item click
        holder.itemView.setOnClickListener {
            // Clicking the row that is already selected still redraws it and calls onDateSelected
            // again.
            val previousPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
            onDateSelected(date)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_date, parent, false)
        return DateViewHolder(view)
    }


    override fun getItemCount(): Int = dates.size

    class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dateText: TextView = itemView.findViewById(R.id.dateText)
        private val selectedLine: View = itemView.findViewById(R.id.selectedLine)

        @RequiresApi(Build.VERSION_CODES.O)
        private fun formatDate(date: LocalDate): String {
            // Pattern gives the full weekday name, the day number without padding and the full
            // month name, in the device locale.
            val formatter = DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.getDefault())
            return date.format(formatter)
        }

        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(date: LocalDate, isSelected: Boolean) {
            // Read on every bind, so a row's label follows the clock at the time it is drawn.
            val currentDate = LocalDate.now()
            dateText.text = when {
                date.isEqual(currentDate) -> itemView.context.getString(R.string.today)
                date.isEqual(currentDate.plusDays(1)) -> itemView.context.getString(R.string.tomorrow)
                date.isEqual(currentDate.minusDays(1)) -> itemView.context.getString(R.string.yesterday)
                else -> formatDate(date)
            }

            // Update text color based on selection state
            dateText.setTextColor(
              if (isSelected) ContextCompat.getColor(itemView.context, R.color.white) else
                  ContextCompat.getColor(itemView.context, R.color.gray)
            )

            // Show/hide the selected line
            selectedLine.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }
}
