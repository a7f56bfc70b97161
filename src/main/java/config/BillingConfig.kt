/*
 * A read-only list of two product id strings, created once on first use.
 */
package config

/**
 * Play product ids of the subscriptions the paywall offers (week, year): placeholders, replaced
 * for a release build.
 */
object BillingConfig {
    val SKU = listOf("week_subscription_placeholder", "year_subscription_placeholder")
}
