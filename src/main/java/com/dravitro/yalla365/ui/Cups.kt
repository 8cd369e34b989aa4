/*
 * Shows a searchable list of football leagues and cups, with a separate favourites row above it.
 * requestStaticData builds the full list of headers once per view, in a fixed order, from string
 * resources, logos and query objects taken from an activity-scoped CupFixtures, and keeps it in
 * allLeagueHeaders. The search query filters that list by name into CupsAdapter, and the favourite
 * ids stored by FavoriteManager pick headers from the same list into FavoriteCupsAdapter. Both
 * adapters get onFavoriteClicked as their callback, which saves the change and rebuilds the
 * favourites row. The binding is created in onCreateView, and every lifecycle callback checks that
 * it exists before touching views.
 */
package com.dravitro.yalla365.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravitro.yalla365.R
import com.dravitro.yalla365.adapter.CupsAdapter
import com.dravitro.yalla365.adapter.FavoriteCupsAdapter
import com.dravitro.yalla365.adapter.FavoriteManager
import com.dravitro.yalla365.adapter.InterstitialAdManager
import com.dravitro.yalla365.databinding.FragmentCupsBinding
import com.dravitro.yalla365.fixtures.CupFixtures
import com.dravitro.yalla365.viewmodels.CupViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class Cups : Hilt_Cups() {

    /**
     * Set in onCreateView and read by every helper, so the helpers may only run after the view
     * exists; later lifecycle callbacks check isInitialized instead of assuming it.
     */
    private lateinit var binding: FragmentCupsBinding
    /**
     * One instance is handed to both adapters, so ads are driven from a single manager for the
     * whole screen.
     */
    private lateinit var interstitialAdManager: InterstitialAdManager

    private lateinit var cupViewModel: CupViewModel
    private lateinit var cupFixtures: CupFixtures
    private lateinit var cupsAdapter: CupsAdapter
    private lateinit var favoriteCupsAdapter: FavoriteCupsAdapter

    /**
     * Declared as a mutable list of headers and starts empty.
     */
    private var favoriteLeagues: MutableList<CupsAdapter.RecyclerViewItem.LeagueHeader> = mutableListOf()
    /**
     * Master, unfiltered list in display order. Search filtering and favourite matching both read
     * from it. It is replaced only at the end of requestStaticData, and it is empty until then.
     */
    private var allLeagueHeaders = listOf<CupsAdapter.RecyclerViewItem.LeagueHeader>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created with the fragment's context on each view creation, before the adapters that take
        // it as a constructor argument.
        interstitialAdManager = InterstitialAdManager(requireContext())

        // Scoped to the activity rather than the fragment, so the same instances are shared with
        // other fragments of that activity and outlive this fragment's view.
        cupViewModel = ViewModelProvider(requireActivity())[CupViewModel::class.java]
        cupFixtures=ViewModelProvider(requireActivity())[CupFixtures::class.java]

        // Takes onFavoriteClicked as a function reference, so a favourite change reported by this
        // adapter is handled the same way as one from the main list.
        favoriteCupsAdapter = FavoriteCupsAdapter(
            requireContext(),
            interstitialAdManager,
            ::onFavoriteClicked
        )

        // Shares the ad manager and the favourite callback with the favourites adapter.
        cupsAdapter = CupsAdapter(requireContext(), interstitialAdManager, ::onFavoriteClicked)


        // The adapters must already exist here, because setupRecyclerViews attaches them to the
        // recycler views.
        setupRecyclerViews()
        // allLeagueHeaders has not been built yet at this point (it is empty on first creation),
        // so this match can only find headers from an earlier list. onResume, which runs after
        // onViewCreated, repeats the match against the full list.
        loadFavorites()
        requestStaticData()
        setupSearchView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentCupsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check guards against a fragment whose view was never created, where reading the
        // lateinit binding would throw.
        if (::binding.isInitialized) {
            // Detaching the adapters releases the recycler views' references to adapters that hold
            // the fragment's context and callback.
            binding.recyclerCup.adapter = null
            binding.recyclerFavorites.adapter = null
        }
    }

    override fun onPause() {
        super.onPause()
        if (::binding.isInitialized) {
            // Drops focus from the search field when the screen leaves the foreground, so it does
            // not come back focused.
            binding.searchView.clearFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads favourites on every return to the foreground, so ids saved to FavoriteManager
        // while the screen was hidden show up in the favourites row.
        loadFavorites()
        if (::binding.isInitialized) {
            // Reapplies whatever query the search view still holds. After onStop has cleared the
            // query, this is blank, and the full list comes back.
            filterLeagues(binding.searchView.query.toString())
        }
    }

    override fun onStop() {
        super.onStop()
        if (::binding.isInitialized) {
            // Passing false means the cleared text is not submitted, so onQueryTextSubmit is not
            // called for it.
            binding.searchView.setQuery("", false) // Reset search view
        }
    }

    /**
     * Blank or whitespace-only input shows every header. Any other input keeps the headers whose
     * leagueName contains it as a substring, ignoring case; for example, "cup" keeps a name
     * containing "Cup" or "CUP". The original order is kept, and the favourites row is not
     * affected.
     */
    private fun filterLeagues(query: String) {
        val filteredList = if (query.isNullOrBlank()) {
            allLeagueHeaders
        } else {
            // An empty result is passed on unchanged, so the main list can show no rows.
            allLeagueHeaders.filter { it.leagueName.contains(query, ignoreCase = true) }
        }
        cupsAdapter.setData(filteredList)
    }

    private fun setupRecyclerViews() {
        // Each list gets its own vertical LinearLayoutManager, since a layout manager cannot be
        // shared between recycler views.
        binding.recyclerCup.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cupsAdapter
        }
        binding.recyclerFavorites.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = favoriteCupsAdapter
        }
    }

    private fun setupSearchView() {
        // Set the text color for the EditText inside the SearchView
        val searchEditText = binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        // The inner views are looked up by AppCompat's own ids and used with safe calls, so a
        // layout without one of them skips only that styling step.
        searchEditText?.setTextColor(Color.WHITE)
        searchEditText?.setHintTextColor(Color.WHITE)
        val closeIcon = binding.searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        closeIcon?.setColorFilter(Color.WHITE)
        val searchIcon = binding.searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
        searchIcon?.setColorFilter(Color.WHITE)

        // The list is filtered both on every keystroke and on submit. Returning true marks the
        // event as handled, so SearchView does not run its default submit action.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is treated as empty, which shows the full list.
                filterLeagues(query ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterLeagues(newText ?: "")
                return true
            }
        })
    }

    private fun loadFavorites() {
        // Reads the stored ids fresh on each call rather than caching them, so whatever
        // FavoriteManager saved last is used.
        val favoriteLeagueIds = FavoriteManager.getFavoriteLeagueIds(requireContext())
        // Ids are stored as strings, so the numeric leagueId is converted before matching, e.g. 39
        // becomes "39".
        // They are marked as favourites, so the star in the favourites row un-favourites even a
        // league whose row in the main list was never bound.
        val favoriteList = allLeagueHeaders.filter { it.leagueId.toString() in favoriteLeagueIds }.onEach { it.isFavorite = true }
        favoriteCupsAdapter.setFavorites(favoriteList)

        // Must run after setFavorites, because it reads the adapter's item count.
        updateFavoritesVisibility()
    }



    /**
     * Builds every header in one fixed list, whose order is the display order. It then stores the
     * list as the master copy and hands it to the main adapter.
     */
    private fun requestStaticData() {
        // Taken from the device's current calendar, so the season of most entries follows the year
        // the screen is opened in.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // At this point allLeagueHeaders still holds the previous list, because it is assigned
        // only at the end of this method.
        loadFavorites()


        // Favourites are matched by leagueId, so each id must appear only once, or one stored
        // favourite would put several rows into the favourites row. Some entries share a
        // CupFixtures query object with another entry, such as egyptianQuery for ids 101 and 714.
        // The two World Cup qualification entries use a fixed season of 2026 instead of
        // currentYear.
        val leagues = listOf(
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),
                getString(R.string.league_premier_league),
                R.drawable.premierlogo,
                cupFixtures.premierQuery  ,
                leagueId = 39,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),
                getString(R.string.league_la_liga),
                R.drawable.laliga,
                cupFixtures.laLigaQuery ,  leagueId = 140,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_serie_a),
                R.drawable.seriea,
                cupFixtures.serieAQuery  , leagueId = 135,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_bundesliga),
                R.drawable.bundslogo,
                cupFixtures.bundesligaQuery  , leagueId = 78,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_ligue_1),
                R.drawable.ligue1logo,
                cupFixtures.frenchLeague  , leagueId = 61,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_champions_league),
                R.drawable.championslogo,
                cupFixtures.championsLeague, leagueId = 2,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_europa_league),
                R.drawable.eurologo,
                cupFixtures.europaLeague, leagueId = 3,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_conference_league),
                R.drawable.conference,
                cupFixtures.conferenceEuropeLeague, leagueId = 848,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_carabao_cup),
                R.drawable.carabo,
                cupFixtures.carabaoCup, leagueId = 48,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_uefa_european_cup),
                R.drawable.uefauropran,
                cupFixtures.UEFAEuropeanCup, leagueId = 4,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_uefa_nations_league),
                R.drawable.uefanation,
                cupFixtures.UEFANationsLeague, leagueId = 5,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_copa_america),
                R.drawable.trophy,
                cupFixtures.copaAmerica, leagueId = 9,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_caf_champions_league),
                R.drawable.trophy,
                cupFixtures.cafChampionsLeague, leagueId = 12,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_caf_confederation_cup),
                R.drawable.trophy,
                cupFixtures.cAFConfederationCup, leagueId = 20,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_asian_champions_league),
                R.drawable.trophy,
                 cupFixtures.asiaChampionsLeague, leagueId = 17,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_africa_cup_of_nations),
                R.drawable.trophy,
               cupFixtures.africaCupNations, leagueId = 6,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_africa_cup_of_nations_qualification),
                R.drawable.trophy,
            cupFixtures.africaCupNationsQualification, leagueId = 36,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_asian_cup),
                R.drawable.trophy,
                cupFixtures.asiaCupNations, leagueId = 7,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_world_cup_qualification_africa),
                R.drawable.trophy,
               cupFixtures.worldCupQualificationAfrica, leagueId = 29,
                season = 2026
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_world_cup_qualification_asia),
                R.drawable.trophy,
              cupFixtures.worldCupQualificationAsia, leagueId = 30,
                season = 2026
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(), getString(R.string.league_caf_super_cup),
                R.drawable.trophy,
              cupFixtures.cafSuperCup, leagueId = 100,
                season = currentYear
            ),

            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),getString(R.string.league_egyptian_league),
                R.drawable.trophy,
                cupFixtures.egyptianQuery, leagueId = 101,
                season = currentYear
            ),

            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),                   getString(R.string.league_morocco_league),
                R.drawable.trophy,
                cupFixtures.moroccoQuery, leagueId = 201,
                season = currentYear
            ),

            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),        getString(R.string.league_saudi_league),
                R.drawable.trophy,
                cupFixtures.saudiQuery, leagueId = 307,
                season = currentYear
            ),


            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),     getString(R.string.league_tunisia_league),
                R.drawable.trophy,
                cupFixtures.tunisiaQuery, leagueId = 202,
                season = currentYear
            ),


            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),        getString(R.string.league_kuwait_league),
                R.drawable.trophy,
                cupFixtures.kuwaitQuery, leagueId =330,
                season = currentYear
            ),

                CupsAdapter.RecyclerViewItem.LeagueHeader(
                    requireContext(),        getString(R.string.league_jordan_league),
                    R.drawable.trophy,
                    cupFixtures.jordanQuery, leagueId = 387,
                    season = currentYear
                ),

            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),   getString(R.string.league_algeria_league),
                R.drawable.trophy,
                cupFixtures.algerieQuery, leagueId = 186,
                season = currentYear
            ),

            CupsAdapter.RecyclerViewItem.LeagueHeader(

                requireContext(),      getString(R.string.premier_league),
                R.drawable.trophy,
                cupFixtures.yemenCupQuery, leagueId = 108,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),       getString(R.string.league_emirate_league),
                R.drawable.trophy,
                cupFixtures. emirateQuery , leagueId = 301,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),            getString(R.string.league_qatar_league),
                R.drawable.trophy,
                cupFixtures.qatarQuery , leagueId =305,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),          getString(R.string.league_egyptian_cup),
                R.drawable.trophy,
               cupFixtures.egyptianQuery, leagueId = 714,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),           getString(R.string.league_morocco_cup),
                R.drawable.trophy,
               cupFixtures.moroccoQuery, leagueId = 822,
                season = currentYear
            ),

            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),                    getString(R.string.league_saudi_cup),
                R.drawable.trophy,
                cupFixtures.saudiQuery, leagueId = 504,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),                    getString(R.string.league_tunisia_cup),
                R.drawable.trophy,
               cupFixtures.tunisiaQuery, leagueId = 511,
                season = currentYear
            ),



            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),                      getString(R.string.league_kuwait_cup),
                R.drawable.trophy,
                cupFixtures.kuwaitQuery, leagueId = 720,
                season = currentYear
            ),

            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),            getString(R.string.league_jordan_cup),
                R.drawable.trophy,
               cupFixtures.jordanQuery, leagueId = 816,
                season = currentYear
            ),
            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),          getString(R.string.league_algeria_cup),
                R.drawable.trophy,
                cupFixtures.algerieQuery, leagueId = 514,
                season = currentYear
            ),

            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),         getString(R.string.league_emirate_cup),
                R.drawable.trophy,
                cupFixtures.emirateQuery, leagueId =560,
                season = currentYear
            ),

            CupsAdapter.RecyclerViewItem.LeagueHeader(
                requireContext(),            getString(R.string.league_qatar_cup),
                R.drawable.trophy,
                cupFixtures.qatarQuery, leagueId =677,
                season = currentYear
            )
        )


        // Assigned before setData, so a search typed from here on filters the new list.
        allLeagueHeaders = leagues
        // Shows the full list without applying the current query. Filtering happens on the next
        // query change or in onResume.
        cupsAdapter.setData(leagues)
    }




    /**
     * The header and the list are shown or hidden together. GONE, not INVISIBLE, frees their space
     * when there are no favourites.
     */
    private fun updateFavoritesVisibility() {
        // An empty stored set, or ids matching no header, both give zero items and hide the whole
        // section.
        val hasFavorites = favoriteCupsAdapter.itemCount > 0
        binding.favoritesHeader.visibility = if (hasFavorites) View.VISIBLE else View.GONE
        binding.recyclerFavorites.visibility = if (hasFavorites) View.VISIBLE else View.GONE
    }

    /**
     * The value saved is whatever isFavorite holds when this is called. loadFavorites only ever
     * sets the flag to true, so for an un-favourited league the false value comes from the caller.
     */
    private fun onFavoriteClicked(league: CupsAdapter.RecyclerViewItem.LeagueHeader) {
        // Saving comes first so that the loadFavorites call below reads the updated id set.
        FavoriteManager.saveFavoriteLeague(requireContext(), league.leagueId, league.isFavorite)
        loadFavorites()
        // Runs after the favourites row is rebuilt, so both lists reflect the same saved state.
        cupsAdapter.updateFavoriteStatus(league)
    }


}
