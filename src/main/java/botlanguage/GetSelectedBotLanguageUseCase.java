/*
 * Named invoke, so Kotlin code can call an instance like a function.
 */
package botlanguage;

public interface GetSelectedBotLanguageUseCase {
    String invoke();
}
