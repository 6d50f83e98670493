// Stand-in for zendesk.chat.ChatMenuAction (Zendesk Chat SDK, not served): actions offered on the chat screen.
package zendesk.chat;

public enum ChatMenuAction {
    CHAT_TRANSCRIPT,
    END_CHAT
}
