package com.galmerex.notifications.filter

import androidx.lifecycle.LiveData
import app.firebase.snapshot.MappedListSnapshotHandler
import app.livedata.ext.create
import app.livedata.ext.map
import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.google.firebase.database.Query
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.model.userData.notification.Notification
import com.galmerex.data.model.userData.notification.ReadNotificationsBody
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.data.report.invoices.NotificationsQueries
import java.util.Locale
import com.galmerex.language.LanguageMapper
import javax.inject.Inject

class NotificationsDataSource @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: AuthorizedApiService,
    private val queries: NotificationsQueries,
    private val userStorage: UserSession
) {

    /**
     * Returns null when there is no signed-in user; otherwise the query is scoped to the user and
     * the default locale's language code.
     */
    fun getNotificationQuery(): Query? {
        val language = LanguageMapper.toLanguageCode(Locale.getDefault().isO3Language)
        return userStorage.user?.id?.let {
            queries.getEntriesReference(it, language)
                .orderByChild("type")
        }
    }

    /**
     * Counts notifications whose shown flag is false, so the count updates live as that flag
     * changes.
     */
    fun getUnreadCount(): LiveData<Int?> =
        userStorage.user?.id?.let {
            val language = LanguageMapper.toLanguageCode(Locale.getDefault().isO3Language)
            val query = queries.getEntriesReference(it, language)
                .orderByChild("shown")
                .equalTo(false)
            FirebaseQueryLiveData<List<Notification>?>(query, MappedListSnapshotHandler(Notification::class))
                .map { list: List<Notification>? -> list?.size }
        } ?: create()

    /**
     * Sends every id in the list in one request with the read flag set to true.
     */
    suspend fun markAsRead(list: List<String>) {
        val body = ReadNotificationsBody(true, list)
        requestExecutor.executeRequest {
            apiService.readNotifications(body)
        }
    }
}
