/*
 * Gives two category names as plain strings, one per method.
 */
package categories

interface CategoryNameProvider {

    fun getNewCategoryName(): String

    fun getAllCategoryName(): String
}
