/*
 * Switches the screen between a shimmering placeholder list and the real RecyclerView, changing
 * visibility on the main dispatcher inside coroutines launched in the given scope. Construction
 * fills the shimmer's inner list with ten placeholder rows. showLoading and hideLoading each
 * cancel the previous job before launching their own, so the most recent request wins. cleanup
 * cancels any pending job, stops the shimmer and detaches the placeholder adapter.
 */
package com.dravitro.yalla365

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShimmerController(
    private val shimmerLayout: ShimmerFrameLayout,
    private val contentView: RecyclerView,
    private val lifecycleScope: CoroutineScope
) {

    /**
     * Tracks the requested state rather than what is on screen, because show and hide flip it
     * synchronously before their coroutines run.
     */
    private var isShowing = false
    private var currentJob: Job? = null
    private var isInitialized = false

    init {
        setupShimmerRecyclerView()
    }

    private fun setupShimmerRecyclerView() {
        // isInitialized becomes true even when the inner list is not found, since the safe call
        // just skips the apply block.
        if (isInitialized) return
        
        try {
            shimmerLayout.findViewById<RecyclerView>(R.id.shimmer_recycler_view)?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = ShimmerAdapter()
                // Fixed size holds because the item count never changes.
                setHasFixedSize(true)
            }
            isInitialized = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cleanup() {
        currentJob?.cancel()
        isShowing = false
        // Both flags end false, so a later showLoading goes ahead; setup runs only from init, so
        // the placeholder adapter stays detached afterwards.
        isInitialized = false
        
        try {
            shimmerLayout.stopShimmer()
            shimmerLayout.findViewById<RecyclerView>(R.id.shimmer_recycler_view)?.adapter = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showLoading() {
        if (isShowing) return
        isShowing = true
        
        // Cancelling a hide that is still in its delay keeps it from overriding this show.
        currentJob?.cancel()
        // isShowing is set before this coroutine runs, so a hideLoading call before then cancels
        // the pending job instead of returning early.
        currentJob = lifecycleScope.launch(Dispatchers.Main) {
            try {
                isShowing = true
                shimmerLayout.apply {
                    visibility = View.VISIBLE
                    startShimmer()
                }
                contentView.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun hideLoading() {
        if (!isShowing) return
        isShowing = false
        
        currentJob?.cancel()
        // isShowing is false for the whole 200 ms wait, so showLoading in that window cancels
        // the pending hide and a repeat hideLoading returns early.
        currentJob = lifecycleScope.launch(Dispatchers.Main) {
            try {
                // A cancel during this delay throws, and the return skips the visibility change;
                // for example, hide at 0 ms then show at 100 ms leaves the shimmer visible.
                delay(200L)
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
            
            try {
                isShowing = false
                shimmerLayout.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
                contentView.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class ShimmerAdapter : RecyclerView.Adapter<ShimmerAdapter.ShimmerViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
            // Inflated without attaching, since the RecyclerView attaches each row itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.match_shimmer_design, parent, false)
            return ShimmerViewHolder(view)
        }

        override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
            // Placeholder rows carry no data to bind
        }

        override fun getItemCount(): Int {
            // Always ten placeholder rows, whatever the real list will hold.
            return 10
        }

        inner class ShimmerViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }
}
