/*
 * Calling an instance with a string forwards it to setLanguage.
 */
package botlanguage

interface LanguageSetter {
    fun setLanguage(id: String)

    operator fun invoke(botLanguage: String) = setLanguage(botLanguage)
}
