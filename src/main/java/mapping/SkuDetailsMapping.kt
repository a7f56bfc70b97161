/*
 * Turns Play store product details into the app's Subscription. The store's period strings become
 * a count and a unit, and the trial period becomes a number of days.
 */
package mapping

import com.android.billingclient.api.SkuDetails
import com.cyridex.lib_billing.Subscription

// ISO-8601 periods as the store writes them, e.g. P1W or P3D.
private val isoPeriod = Regex("P(\\d+)([DWMY])")

private fun parsePeriod(text: String): Subscription.Period? {
    // matchEntire rejects combined periods such as P1Y2M, so only one count with one unit passes.
    val match = isoPeriod.matchEntire(text) ?: return null
    val unit = when (match.groupValues[2]) {
        "D" -> Subscription.PeriodUnit.DAYS
        "W" -> Subscription.PeriodUnit.WEEKS
        "M" -> Subscription.PeriodUnit.MONTHS
        else -> Subscription.PeriodUnit.YEARS
    }
    return Subscription.Period(match.groupValues[1].toInt(), unit)
}

/**
 * Approximates the length in days: P1W gives 7, P1M gives 30 and P1Y gives 365.
 */
private fun Subscription.Period.days() = count * when (unit) {
    Subscription.PeriodUnit.DAYS -> 1
    Subscription.PeriodUnit.WEEKS -> 7
    Subscription.PeriodUnit.MONTHS -> 30
    Subscription.PeriodUnit.YEARS -> 365
}

/**
 * The store product as a Subscription; null when its period is not a single-unit ISO-8601 period.
 * A product without a free trial gets null trial days.
 */
fun SkuDetails.toSubscription(subscriptionState: Subscription.State): Subscription? {
    val period = parsePeriod(subscriptionPeriod) ?: return null
    // Converts micros to currency units, e.g. 4990000 micros becomes 4.99; the same value fills
    // both revenue and priceValue.
    val priceValue = priceAmountMicros / 1_000_000f
    return Subscription(
        id = b(),
        price = price,
        subscriptionPeriod = period,
        trialPeriodDays = parsePeriod(freeTrialPeriod)?.days(),
        state = subscriptionState,
        currency = priceCurrencyCode,
        revenue = priceValue,
        priceValue = priceValue,
    )
}
