// Stand-in for zendesk.chat.ChatConfiguration (Zendesk Chat SDK, not served): what the chat screen offers.
package zendesk.chat;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class ChatConfiguration implements Serializable {

    private final List<ChatMenuAction> chatMenuActions;
    private final boolean preChatFormEnabled;
    private final boolean transcriptEnabled;

    private ChatConfiguration(List<ChatMenuAction> chatMenuActions, boolean preChatFormEnabled, boolean transcriptEnabled) {
        this.chatMenuActions = chatMenuActions;
        this.preChatFormEnabled = preChatFormEnabled;
        this.transcriptEnabled = transcriptEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<ChatMenuAction> getChatMenuActions() {
        return chatMenuActions;
    }

    public boolean isPreChatFormEnabled() {
        return preChatFormEnabled;
    }

    public boolean isTranscriptEnabled() {
        return transcriptEnabled;
    }

    /**
     * This builder sets only the menu actions, the pre-chat form and the transcript. The SDK's
     * builder can also set agent availability and the offline form, which this stub lacks.
     */
    public static final class Builder {

        private List<ChatMenuAction> chatMenuActions = Arrays.asList(ChatMenuAction.values());
        private boolean preChatFormEnabled = true;
        private boolean transcriptEnabled = true;

        public Builder withChatMenuActions(ChatMenuAction... actions) {
            chatMenuActions = Arrays.asList(actions);
            return this;
        }

        public Builder withPreChatFormEnabled(boolean enabled) {
            preChatFormEnabled = enabled;
            return this;
        }

        public Builder withTranscriptEnabled(boolean enabled) {
            transcriptEnabled = enabled;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(chatMenuActions, preChatFormEnabled, transcriptEnabled);
        }
    }
}
