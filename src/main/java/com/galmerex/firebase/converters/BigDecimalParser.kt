/*
 * Adapts the toBigDecimal snapshot extension to SnapshotMapper, so a null from that extension
 * becomes this mapper's null result.
 */
package com.galmerex.firebase.converters

import app.firebase.snapshot.toBigDecimal
import app.firebase.snapshot.SnapshotMapper
import com.google.firebase.database.DataSnapshot
import java.math.BigDecimal

class BigDecimalParser : SnapshotMapper<BigDecimal> {

    override fun map(dataSnapshot: DataSnapshot): BigDecimal? {
        return dataSnapshot.toBigDecimal()
    }
}
