/*
 * A config source with one suspending refresh that returns a Boolean outcome.
 */
package configuration

interface ConfigSource {
    suspend fun refresh(): Boolean
}
