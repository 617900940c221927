/*
 * Drives BaseAdapter's load-more row through a real RecyclerView. With two items the adapter adds
 * one row, which asks for the next page once it is bound. loadMoreFail turns that row into a fail
 * view, and clicking it asks again. loadMoreEnd(false) removes the row, and no further requests
 * follow. Each request is recorded as the isRefresh flag passed to the page listener. idle() runs
 * the main looper so layout and binding happen before each check.
 */
package com.module.base

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseDiscardAdapterTest {

    /**
     * A minimal holder on an existing layout; convert does nothing because only the extra row is
     * checked.
     */
    class Holder(parent: ViewGroup) : BaseViewHolder<String, ViewDataBinding>(parent, R.layout.item_decoration) {
        override fun convert(t: String, curPos: Int) {}
    }

    class Adapter : BaseAdapter() {
        override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loadMoreRowAsksForPagesFailsRetriesAndEnds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(recyclerView)
        val adapter = Adapter()
        adapter.bindToRecyclerView(recyclerView)
        val requests = mutableListOf<Boolean>()
        adapter.setRefreshPageListenner(null, recyclerView) { _, isRefresh -> requests.add(isRefresh) }

        // The cast to List<Nothing> fits whatever element type the adapter declares, since
        // Kotlin's List is covariant.
        adapter.setNewData(mutableListOf("a", "b") as List<Nothing>)
        // 2 items + 1 load-more row = 3.
        assertEquals(3, adapter.itemCount)
        idle()
        // the load-more row came into view and asked for the next page once
        assertEquals(listOf(false), requests)
        // Position 2 is the row after the two items, which is the load-more row.
        fun row() = recyclerView.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(View.VISIBLE, row().findViewById<View>(R.id.load_more_loading_view)!!.visibility)

        adapter.loadMoreFail()
        idle()
        assertEquals(View.VISIBLE, row().findViewById<View>(R.id.load_more_load_fail_view)!!.visibility)
        // Clicking the fail row retries, which adds a second next-page request.
        row().performClick()
        idle()
        assertEquals(listOf(false, false), requests)

        adapter.addData(listOf("c") as List<Nothing>)
        adapter.loadMoreEnd(false)
        idle()
        // no more pages: the row is gone and nothing more is asked for
        assertEquals(0, adapter.loadMoreViewCount)
        // After c is added there are 3 items and no load-more row: 3 + 0 = 3.
        assertEquals(3, adapter.itemCount)
        // Still two requests, so ending the list asked for nothing more.
        assertEquals(2, requests.size)
    }
}
