/*
 * Reads both category names from string resources on every call, so they follow the current device
 * language.
 */
package category.impl

import android.content.Context
import categories.CategoryNameProvider
import com.openchat.gpt3ai.R

class CategoryNameProviderImpl(private val context: Context) : CategoryNameProvider {

    override fun getNewCategoryName(): String = context.getString(R.string.category_new)

    override fun getAllCategoryName(): String = context.getString(R.string.category_all)
}
