package com.galmerex.config

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

/** Generates queries around the config node  */
@Singleton
class ConfigQueries @Inject constructor(private val database: FirebaseDatabase) {

    /**
     * Query for version configuration item
     *
     * @return Query pointing at the version value
     */
    fun versionQuery(): Query = database.reference
            .child("config")
            .child("apps")
            .child("android")
            .child("version")

    /**
     * The offer name is used directly as one path segment under config/marketingOffers, so every
     * offer needs its own child node.
     */
    fun marketingOffer(offerName: String): Query = database.reference
            .child("config")
            .child("marketingOffers")
            .child(offerName)

    /**
     * Query for the buy price fee value
     *
     * @return Query pointing at the buy price fee value
     */
    fun buyPriceFeeQuery(): Query = database.reference
            .child("config")
            .child("buyPriceFee")

    /**
     * Query for the publisher id configuration item for this platform
     *
     * @return Query pointing at the publisher id value
     */
    fun publisherIdQuery(): Query = database.reference
            .child("config")
            .child("publisherId")
            .child("android".toUpperCase())

    /**
     * Query for the boolean value indicating whether order status check is required
     *
     * @return Query pointing at the statusCheckRequired value
     */
    fun statusCheckRequiredQuery(): Query = database.reference
            .child("config")
            .child("statusCheckRequired")
}
