/*
 * Shows the details of one match. onViewCreated reads a Response parcelable from the host
 * activity's intent under "matchData" and passes it to setupMatchDetails. That method fills the
 * binding's views with the league name, round, venue, referee, kick-off time and date. The binding
 * and translateAdapter are both set in onCreateView, so they exist before onViewCreated uses them.
 * Time and date are both shown in the zone that displayZone reads from TimeZoneService.
 */
package com.dravitro.yalla365.leaguedetailsfragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import com.dravitro.yalla365.R
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.databinding.FragmentMatchDetailsBinding
import com.dravitro.yalla365.translationmaps.TranslateAdapter
import com.dravitro.yalla365.util.TimeZoneService
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField

@RequiresApi(Build.VERSION_CODES.O)
class MatchDetails : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so the fragment does not keep
     * views that have been destroyed.
     */
    private var _binding: FragmentMatchDetailsBinding? = null
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var translateAdapter: TranslateAdapter


    @RequiresApi(Build.VERSION_CODES.O)
    private var currentDate = LocalDate.now()
    @RequiresApi(Build.VERSION_CODES.O)
    private fun convertIsoTimeTo12Hour(isoTime: String): String {
        // An offset in the string is converted to the zone picked in Settings, as the match rows
        // show it; without one, the wall-clock time is shown as written. A malformed string throws
        // DateTimeParseException.
        val parsed = DateTimeFormatter.ISO_DATE_TIME.parse(isoTime)
        val localDateTime = if (parsed.isSupported(ChronoField.OFFSET_SECONDS)) {
            ZonedDateTime.from(parsed).withZoneSameInstant(displayZone()).toLocalDateTime()
        } else {
            LocalDateTime.from(parsed)
        }
        // For example, "2024-05-10T19:30:00" with no offset gives "7:30 PM"; the AM/PM text
        // follows the default locale.
        val formatter = DateTimeFormatter.ofPattern("h:mm a")
        return localDateTime.format(formatter)
    }

    /**
     * Creates a new TimeZoneService on each call. requireContext throws if the fragment is
     * detached, and ZoneId.of throws if the stored id is not a valid zone.
     */
    private fun displayZone(): ZoneId = ZoneId.of(TimeZoneService(requireContext()).getCurrentTimeZone())
    /**
     * Throws NullPointerException if used outside the view lifecycle.
     */
    private val binding get() = _binding!!
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupMatchDetails(matchData: Response) {
        // Any league id not listed falls back to translating the API-supplied name.
        binding.leagueName.text = when (matchData.league.id) {
            // Leagues with their own localized string resource
            39 -> binding.root.context.getString(R.string.premier_league)
            61 ->binding.root.context.getString(R.string.ligue_1)
            233 -> binding.root.context.getString(R.string.league_egyptian_league)
            71->binding.root.context.getString(R.string.brazilian_serie_a)
            202->binding.root.context.getString(R.string.league_tunisia_league)
            186->binding.root.context.getString(R.string.league_algeria_league)
            307 -> binding.root.context.getString(R.string.league_saudi_league)
            301 -> binding.root.context.getString(R.string.league_emirate_league)
            48 -> binding.root.context.getString(R.string.carabao_cup)
            else -> translateAdapter.translate(matchData.league.name)
        }
        binding.roundNumber.text = matchData.league.round.toString()
        binding.stadiumName.text = matchData.fixture.venue.name
        // When the referee is null, a placeholder string resource is shown instead.
        binding.refreeName.text = matchData.fixture.referee ?: getString(R.string.refreee)
        // When the date is null, matchTime keeps whatever text the layout gives it.
        matchData.fixture.date?.let {
            binding.matchTime.text = convertIsoTimeTo12Hour(it)
        }

        // The date comes from the epoch-second timestamp in the zone picked in Settings, matching
        // matchTime when the ISO string carries an offset.
        val year = Instant.ofEpochSecond(matchData.fixture.timestamp.toLong())
            .atZone(displayZone())
            .toLocalDate()
        // For example, timestamp 0 in zone UTC formats as "01-01-1970".
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val date = year.format(formatter)
        // Shows "(weekday - dd-MM-yyyy)", with the weekday supplied by translateAdapter.
        binding.matchDate.text = "(${translateAdapter.dayOfWeek(year)} - $date)"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        _binding = FragmentMatchDetailsBinding.inflate(inflater, container, false)
        translateAdapter = TranslateAdapter(binding.root.context)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the extra is missing, setup is skipped and every view keeps its layout default.
        requireActivity().intent.getParcelableExtra<Response>("matchData")?.let {
            setupMatchDetails(it)
        }
    }

}
