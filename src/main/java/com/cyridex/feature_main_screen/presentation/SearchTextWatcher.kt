/*
 * Feeds the whole query text to SearchFragment's view model after every edit. Clearing the field
 * sends an empty string, as does a null Editable, and the other two callbacks do nothing.
 */
package com.cyridex.feature_main_screen.presentation

import android.text.Editable
import android.text.TextWatcher

/** Runs the search for every change of the query field. */
class SearchTextWatcher(private val fragment: SearchFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        fragment.viewModel.loadPrompts(editable?.toString().orEmpty())
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
