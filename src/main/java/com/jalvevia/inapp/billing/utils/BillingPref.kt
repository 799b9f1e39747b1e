package com.jalvevia.inapp.billing.utils

import com.chibatching.kotpref.KotprefModel

/**
 * Persisted premium state: true once a purchase of any product has been seen (see BillingManager).
 */
object BillingPref : KotprefModel() {
    /**
     * False until written; kept across restarts.
     */
    var purchased by booleanPref(false)
}
