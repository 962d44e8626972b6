/*
 * RecyclerView adapter that shows InfoData as key/value rows. Each row is a LinearLayout built in
 * code, horizontal by default, holding a key TextView followed by a value TextView. updateData
 * swaps in the whole list and redraws every row.
 */
package com.velvidex.base.debug.page.tabs.info

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class InfoAdapter(private val context: Context) : RecyclerView.Adapter<InfoAdapter.Holder>() {
    /**
     * Applied only when a row is created, so set it before the list lays out. Rows that already
     * exist keep their old width.
     */
    var keyMinWidth = 0
    private var data: List<InfoData> = emptyList()

    fun updateData(list: List<InfoData>) {
        // Keeps the caller's list rather than a copy, so later changes to that list show up on the
        // next bind.
        data = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val key = TextView(context).apply { minWidth = keyMinWidth }
        val value = TextView(context)
        return Holder(LinearLayout(context).apply { addView(key); addView(value) }, key, value)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.key.text = data[position].key
        holder.value.text = data[position].value
    }

    override fun getItemCount(): Int = data.size

    class Holder(row: LinearLayout, val key: TextView, val value: TextView) : RecyclerView.ViewHolder(row)
}
