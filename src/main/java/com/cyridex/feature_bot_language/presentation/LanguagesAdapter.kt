/*
 * RecyclerView adapter for the bot language list. Each row shows a language name, shows a check
 * mark only when the item is checked, and reports a tap anywhere on the row to the callback.
 */
package com.cyridex.feature_bot_language.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_bot_language.databinding.ItemBotLanguageBinding
import model.LanguageItem

class LanguagesAdapter(
    private val onClickCallback: (LanguageItem) -> Unit,
) : RecyclerView.Adapter<LanguagesAdapter.LanguageViewHolder>() {

    private var items: List<LanguageItem> = emptyList()

    /**
     * Replaces the whole list and rebinds every row, because no diff is computed; the caller must
     * pass the full new list each time.
     */
    fun submitItems(languages: List<LanguageItem>) {
        items = languages
        notifyDataSetChanged()
    }

    class LanguageViewHolder(val binding: ItemBotLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageViewHolder(ItemBotLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            languageTextView.text = item.language
            // isVisible = false sets GONE, so an unchecked row's mark takes no space.
            checkImageView.isVisible = item.isChecked
            // Set on every bind, so a recycled row reports the item it now shows rather than an
            // earlier one.
            root.setOnClickListener { onClickCallback(item) }
        }
    }
}
