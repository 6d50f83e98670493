/*
 * Exposes the signed-in user's notifications as live Firebase query results and marks
 * notifications read through the authorized API. Both query methods build a query from the session
 * user's id and a language code, which LanguageMapper derives from the default locale's
 * three-letter language. Each query result is then mapped by a private function object. Without a
 * user id, the query methods return emptyLiveData instead of querying.
 */
package com.galmerex.network.factory

import androidx.lifecycle.LiveData
import app.firebase.snapshot.MappedListSnapshotHandler
import app.livedata.ext.emptyLiveData
import app.livedata.ext.map
import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.notifications.NotificationType
import com.galmerex.data.model.userData.notification.Notification
import com.galmerex.data.model.userData.notification.ReadNotificationsBody
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import java.util.Locale as SupportedLocale
import com.galmerex.language.LanguageMapper
import com.galmerex.data.report.invoices.NotificationsQueries
import com.galmerex.auth.storage.UserSession
import javax.inject.Inject

class NotificationRepository @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: AuthorizedApiService,
    private val queries: NotificationsQueries,
    private val userStorage: UserSession
) {

    /**
     * The server-side query keeps only entries whose shown equals false, so the count is simply
     * the size of the matching list; a null list yields a null count, not zero.
     */
    fun getUnshownCount(): LiveData<Int?> = userStorage.user?.id?.let { userId ->
        val query = queries
            .getEntriesReference(userId, LanguageMapper.toLanguageCode(SupportedLocale.getDefault().isO3Language))
            .orderByChild("shown")
            .equalTo(false)

        FirebaseQueryLiveData(query, MappedListSnapshotHandler(Notification::class))
            .map(NotificationCountMapper)
    } ?: emptyLiveData()

    /**
     * The query matches on the type's enum name, then UnshownNotificationFilter keeps only entries
     * whose shown is false; for example, three matches with shown false, true, false leave two.
     */
    fun getNotificationsByType(type: NotificationType)
            : LiveData<List<Notification>?> = userStorage.user?.id?.let { userId ->
        val query = queries
            .getEntriesReference(userId, LanguageMapper.toLanguageCode(SupportedLocale.getDefault().isO3Language))
            .orderByChild("type")
            .equalTo(type.name)

        FirebaseQueryLiveData(query, MappedListSnapshotHandler(Notification::class))
            .map(UnshownNotificationFilter)
    } ?: emptyLiveData()

    suspend fun markNotificationsRead(ids: List<String>) {
        val body = ReadNotificationsBody(true, ids)
        // The true flag and the whole id list go out in one request, run through requestExecutor.
        requestExecutor.executeRequest {
            apiService.readNotifications(body)
        }
    }

    private object NotificationCountMapper : (List<Notification>?) -> Int? {
        override fun invoke(p1: List<Notification>?): Int? = p1?.size
    }

    private object UnshownNotificationFilter : (List<Notification>?) -> List<Notification>? {
        override fun invoke(p1: List<Notification>?): List<Notification>? = p1?.filter { it.shown == false }
    }
}
