/*
 * Stand-in for the store's billing service (not rebuilt here): every purchase answers unpaid.
 * Only a test's own call to setPaidForTest makes it answer paid.
 */
package com.android.billingclient.api;

public final class BillingClient {

    public interface PurchaseListener {
        void onPurchaseFinished(String productCode, boolean paid);
    }

    private static boolean paidForTest;

    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static void launchPurchase(String productCode, PurchaseListener listener) {
        // Answers at once; Google Play Billing reports purchase results asynchronously.
        listener.onPurchaseFinished(productCode, paidForTest);
    }
}
