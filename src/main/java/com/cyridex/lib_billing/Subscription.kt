/*
 * Describes one subscription offer: its formatted price, billing period, optional trial length,
 * ownership state and numeric price values.
 */
package com.cyridex.lib_billing

data class Subscription(
    val id: String,
    val price: String,
    val subscriptionPeriod: Period,
    val trialPeriodDays: Int?,
    @JvmField val state: State,
    val currency: String,
    val revenue: Float,
    val priceValue: Float
) {

    /**
     * Set once at construction, so a trial of zero days still counts as a trial; only null means
     * there is none.
     */
    val hasTrialPeriod: Boolean = trialPeriodDays != null

    data class Period(
        val count: Int,
        val unit: PeriodUnit
    )

    enum class PeriodUnit {
        DAYS, WEEKS, MONTHS, YEARS
    }

    enum class State {
        AVAILABLE, OWNED
    }

}
