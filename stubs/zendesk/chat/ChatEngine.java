// Stand-in for zendesk.chat.ChatEngine (Zendesk Chat SDK, not served): the live chat engine handed
// to MessagingActivity's builder.
package zendesk.chat;

public final class ChatEngine {

    private ChatEngine() {
    }

    public static ChatEngine engine() {
        // An empty marker; the SDK's engine runs the chat.
        return new ChatEngine();
    }
}
