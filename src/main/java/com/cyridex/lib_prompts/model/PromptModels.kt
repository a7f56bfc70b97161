/*
 * Plain data shapes for prompts: the category tree, favourite prompt ids under a UUID, and
 * favourites holding whole prompts.
 */
package com.cyridex.lib_prompts.model

import java.util.UUID

data class PromptsTree(val categories: List<Category>)

data class Category(val name: String, val prompts: List<Prompt>)

data class FavoriteIds(val id: UUID, val promptIds: List<Long>)

data class Favorites(val uuid: UUID, val prompts: List<Prompt>)

/** Favourites as the old version stored them, under shortened field names. */
data class FavoritesObfuscated(val a: UUID, val b: List<Prompt>)
