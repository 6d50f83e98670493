/*
 * Turns the contact screen's click streams into navigation: email clicks open the email app and
 * live-chat clicks open the messaging screen backed by the chat engine. It reads
 * ContactFlowStreams, which is fed by ContactPresenter's button taps through the shared
 * ContactFlow view model.
 */
package com.galmerex.dagger.sessionfactories

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.help.contact.flow.ContactFlow
import com.galmerex.extensions.openEmailApp
import javax.inject.Inject
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.ChatMenuAction
import zendesk.messaging.MessagingActivity

class ChatRouter @Inject constructor(
  private val lifecycleOwner: LifecycleOwner,
  private val flow: ContactFlow.ContactFlowStreams,
  private val activity: AppCompatActivity
) : SimplePresenter {
  
  /**
   * Subscribes to both click streams under lifecycleOwner; clicks lead nowhere until this has run.
   */
  override fun onRefresh() {
    flow.emailClicks.observe(lifecycleOwner, Observer { activity.openEmailApp() })
    flow.liveChatClicks.observe(lifecycleOwner, Observer {
      MessagingActivity.builder()
        .withEngines(ChatEngine.engine())
        .withToolbarTitleRes(R.string.title_activity_live_chat)
        .show(activity, getChatConfiguration())
    })
  }
  
  /**
   * Built anew for each chat launch: no pre-chat form, transcript kept, and menu entries for the
   * transcript and for ending the chat.
   */
  private fun getChatConfiguration(): ChatConfiguration {
    return ChatConfiguration.builder()
      .withChatMenuActions(ChatMenuAction.CHAT_TRANSCRIPT, ChatMenuAction.END_CHAT)
      .withPreChatFormEnabled(false)
      .withTranscriptEnabled(true)
      .build()
  }
}
