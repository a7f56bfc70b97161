/*
 * RecyclerView list adapter that shows SettingItem values as rows of buttons and diffs them by
 * ordinal. Each row inflates an ItemSettingBinding and labels its button from the item's string
 * resource. Clicks go to a listener that the owner can replace, and the divider above a row is
 * hidden only for the first row.
 */
package com.cyridex.feature_settings.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_settings.databinding.ItemSettingBinding

class SettingsAdapter : ListAdapter<SettingItem, SettingsAdapter.BindingViewHolder>(SettingItemDiffCallback) {

    /**
     * Does nothing until the owner assigns it. Rows call this property at click time, so assigning
     * it later also affects rows that are already bound.
     */
    var onItemClickListener: (SettingItem) -> Unit = {}

    class BindingViewHolder(val binding: ItemSettingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder {
        val binding = ItemSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.binding.settingButton.apply {
            setText(item.labelRes)
            setOnClickListener { onItemClickListener(item) }
        }
        holder.binding.topDivider.apply {
            // Position 0 hides the top divider and every later position shows it, so the list has
            // no line above its first row.
            isVisible = position > 0
        }
    }
}

/**
 * Both checks compare only ordinal, so an item counts as the same and unchanged exactly when its
 * ordinal matches.
 */
private object SettingItemDiffCallback : DiffUtil.ItemCallback<SettingItem>() {

    override fun areItemsTheSame(
        oldItem: SettingItem,
        newItem: SettingItem,
    ) = oldItem.ordinal == newItem.ordinal

    override fun areContentsTheSame(
        oldItem: SettingItem,
        newItem: SettingItem,
    ) = oldItem.ordinal == newItem.ordinal
}
