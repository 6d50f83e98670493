/*
 * Assembles NotificationVariables from one snapshot by calling each extractor on the same node.
 * Every field is read independently, so a missing child leaves just that field null. An
 * unrecognised orderType name still throws out of map.
 */
package com.galmerex.firebase.converters

import app.firebase.snapshot.SnapshotMapper
import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.userData.notification.NotificationVariables

class NotificationVariablesParser : SnapshotMapper<NotificationVariables> {

    override fun map(dataSnapshot: DataSnapshot) = NotificationVariables(
            title = extractTitle(dataSnapshot),
            content = extractContent(dataSnapshot),
            shareAmount = extractShareAmount(dataSnapshot),
            teamName = extractTeamName(dataSnapshot),
            teamId = extractTeamId(dataSnapshot),
            orderType = extractOrderType(dataSnapshot),
            orderId = extractOrderId(dataSnapshot)
    )
}
