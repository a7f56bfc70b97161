/*
 * One language entry with its checked flag, compared by content as a data class.
 */
package model

data class LanguageItem(val language: String, val isChecked: Boolean)
