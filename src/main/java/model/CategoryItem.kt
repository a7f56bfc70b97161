package model

/** One category chip of the prompts screen. */
data class CategoryItem(
    @JvmField val title: String,
    @JvmField val selected: Boolean,
    @JvmField val showMark: Boolean,
)
