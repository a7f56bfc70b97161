// Stand-in for the Play Billing client's PurchaseHistoryRecord (not served): named as a type only.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
}
