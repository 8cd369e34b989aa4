/*
 * Shows player transfers in a RecyclerView, one row per player response. setData keeps only
 * responses with at least one transfer dated in 2024, orders them newest first and redraws the
 * list. onBindViewHolder then fills each row from that response's first transfer. parseDate and
 * formatDate share the date handling: ISO dates first, then a compact yyMMdd form. Every date
 * method needs API 26 because it uses java.time.
 */
package com.dravitro.yalla365.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dravitro.yalla365.databinding.TransfereDesignLayoutBinding
import com.dravitro.yalla365.teamTransfereData.Response

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class TeamTransferAdapter : RecyclerView.Adapter<TeamTransferAdapter.MyViewHolder>() {

    /**
     * Replaced as a whole by setData; it starts empty, so getItemCount is 0 before data arrives.
     */
    private var list: List<Response> = emptyList()

    class MyViewHolder(val binding: TransfereDesignLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    @RequiresApi(Build.VERSION_CODES.O)
    private fun formatDate(dateString: String): String {
        // Month names come from the default locale, so "2024-03-15" becomes "March 15, 2024" in
        // English.
        val formatter = DateTimeFormatter.ofPattern("MMMM d, yyyy")
        return try {
            val date = parseDate(dateString)
            date.format(formatter)
        } catch (e: DateTimeParseException) {
            // If neither format parses, the raw string is shown unchanged.
            dateString
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun parseDate(dateString: String): LocalDate {
        return try {
            // First try ISO format (yyyy-MM-dd)
            LocalDate.parse(dateString, DateTimeFormatter.ISO_LOCAL_DATE)
        } catch (e: DateTimeParseException) {
            // Try non-standard format (yyMMdd)
            val formatter = DateTimeFormatter.ofPattern("yyMMdd")
            // Two-digit years map to 2000-2099, so "240315" gives 2024-03-15. A failure here
            // propagates to the caller.
            LocalDate.parse(dateString, formatter)
        }
    }

    override fun getItemCount() = list.size

    @RequiresApi(Build.VERSION_CODES.O)
    fun setData(newList: List<Response>) {
        // First filter for 2024 transactions
        this.list = newList.filter { response ->
            response.transfers
                .filter { transfer ->
                    try {
                        // An unparseable date counts as not 2024 instead of aborting the whole
                        // filter.
                        val transferDate = parseDate(transfer.date)
                        transferDate.year == 2024
                    } catch (e: DateTimeParseException) {
                        false
                    }
                }
                .any()
        }
            // Then sort by date (latest first)
            .sortedByDescending { response ->
                response.transfers
                    .firstOrNull()
                    ?.let {
                        // The sort key is the first transfer's date, which need not be the 2024
                        // transfer that let the response through. An empty transfer list or an
                        // unparseable first date falls back to 1900-01-01, which puts that
                        // response last.
                        try {
                            parseDate(it.date)
                        } catch (e: DateTimeParseException) {
                            null
                        }
                    }
                    ?: LocalDate.of(1900, 1, 1)  // Default date for missing or invalid entries
            }

        // The whole list is redrawn, since old and new rows are not compared.
        notifyDataSetChanged()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = list[position]
        // Only the first transfer is displayed. When there are none, only the player name is shown.
        val transfer = currentItem.transfers.firstOrNull()

        holder.binding.run {
            playerName.text = currentItem.player.name
            // Every text field and both logos are reset first because holders are reused. Without
            // this, a row with no transfer or no team would keep the previous row's text and
            // images.
            transferDate.text = ""
            transferType.text = ""
            transferDescription.text = ""
            teamOutName.text = ""
            teamInName.text = ""
            Glide.with(teamOutLogo.context).clear(teamOutLogo)
            Glide.with(teamInLogo.context).clear(teamInLogo)

            transfer?.let {
                // formatDate returns the raw string when the date cannot be parsed.
                transferDate.text = "Transfer Date: ${formatDate(it.date)}"
                // A null type shows as N/A.
                transferType.text = "Transfer Type: ${it.type ?: "N/A"}"

                // Setting up the team-out details if available
                it.teams.out?.let { teamOut ->
                    Glide.with(teamOutLogo.context)
                        .load(teamOut.logo)
                        .into(teamOutLogo)
                    // When a team side is null, its logo and name stay cleared from the reset
                    // above.
                    teamOutName.text = teamOut.name
                }

                // Setting up the team-in details if available
                it.teams.`in`?.let { teamIn ->
                    Glide.with(teamInLogo.context)
                        .load(teamIn.logo)
                        .into(teamInLogo)
                    teamInName.text = teamIn.name
                }

                // The details line repeats the transfer type.
                transferDescription.text = "Transfer Details: ${it.type ?: "N/A"}"
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = TransfereDesignLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }
}
