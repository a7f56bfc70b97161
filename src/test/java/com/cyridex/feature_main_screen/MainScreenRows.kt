/*
 * Helpers shared by the main-screen tests. rows() forces a layout pass on a recycler found through
 * AppScreen and returns the attached child views bound by one adapter. text() and title() read a
 * TextView in a row as a string.
 */
package com.cyridex.feature_main_screen

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.openchat.gpt3ai.AppScreen
import com.openchat.gpt3ai.R
import kotlin.reflect.KClass

/** Lays out the list [id] and returns the rows that [adapter] made. */
fun AppScreen.rows(id: Int, adapter: KClass<*>): List<View> {
    val recycler = view<RecyclerView>(id)
    // EXACTLY 3000 by 5000 gives a fixed area large enough for these short lists; a row laid out
    // outside it would not be returned.
    recycler.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
    recycler.layout(0, 0, 3000, 5000)
    // With a ConcatAdapter, bindingAdapter is the inner adapter, so the filter keeps the rows of
    // one section, such as the prompt rows apart from the popular row.
    return (0 until recycler.childCount).map { recycler.getChildAt(it) }
        .filter { adapter.isInstance(recycler.getChildViewHolder(it).bindingAdapter) }
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun View.title(): String = text(R.id.titleTextView)
