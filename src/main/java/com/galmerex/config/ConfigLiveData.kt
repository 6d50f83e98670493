package com.galmerex.config

import app.firebase.snapshot.ClassSnapshotHandler
import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import java.math.BigDecimal
import javax.inject.Inject

/** Provides live data pointing at Firebase configuration items  */
class ConfigLiveData @Inject constructor(private val queries: ConfigQueries) {

    /**
     * Fetches the version configuration item
     *
     * @return FirebaseQueryLiveData wrapping the version configuration item
     */
    val version: FirebaseQueryLiveData<String>
        get() {
            // Each read of this property builds a new query and a new live data object, so callers
            // should keep the instance rather than read the property again.
            val query = queries.versionQuery()
            return FirebaseQueryLiveData(query, ClassSnapshotHandler(String::class.java))
        }

    /**
     * Fetches the buy price fee configuration item
     *
     * @return FirebaseQueryLiveData wrapping the buy price fee configuration item
     */
    val buyPriceFee: FirebaseQueryLiveData<BigDecimal>
        get() {
            val query = queries.buyPriceFeeQuery()
            // Unlike the other items, this one is built through the shared factory rather than
            // with an explicit snapshot handler.
            return FirebaseQueryLiveData.create(query)
        }

    /**
     * Fetches the publisher id configuration item for this platform
     *
     * @return FirebaseQueryLiveData wrapping the publisher id configuration item
     */
    val publisherId: FirebaseQueryLiveData<String>
        get() {
            val query = queries.publisherIdQuery()
            return FirebaseQueryLiveData(query, ClassSnapshotHandler(String::class.java))
        }

    /** @return live data wrapping the boolean indicating whether status check is required */
    val statusCheckRequired: FirebaseQueryLiveData<Boolean?>
        get() {
            val query = queries.statusCheckRequiredQuery()
            // Boolean::class.javaObjectType selects the boxed Boolean class, so the value can be
            // null, matching the Boolean? type.
            return FirebaseQueryLiveData(query, ClassSnapshotHandler(Boolean::class.javaObjectType))
        }
}
