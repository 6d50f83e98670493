// Stand-in for zendesk.messaging.MessagingActivity (Zendesk Messaging SDK, not served): a plain chat
// screen where the visitor's messages go into the transcript, with the configured menu actions.
package zendesk.messaging;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import zendesk.chat.Chat;
import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;
import zendesk.chat.ChatMenuAction;
import zendesk.chat.VisitorInfo;

public class MessagingActivity extends Activity {

    private static final String EXTRA_TITLE = "zendesk.messaging.TITLE";
    private static final String EXTRA_CHAT = "zendesk.messaging.CHAT";
    private static final String EXTRA_CONFIGURATION = "zendesk.messaging.CONFIGURATION";

    private final StringBuilder transcript = new StringBuilder();

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int titleRes = intent.getIntExtra(EXTRA_TITLE, 0);
        if (titleRes != 0) setTitle(titleRes);
        ChatConfiguration configuration = (ChatConfiguration) intent.getSerializableExtra(EXTRA_CONFIGURATION);
        if (configuration == null) configuration = ChatConfiguration.builder().build();
        VisitorInfo visitor = Chat.INSTANCE.providers().profileProvider().getVisitorInfo();
        String sender = visitor != null && visitor.getName() != null ? visitor.getName() : "You";

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView transcriptView = new TextView(this);
        if (intent.getBooleanExtra(EXTRA_CHAT, false)) {
            transcript.append("Chat: Hello").append(visitor != null && visitor.getName() != null ? " " + visitor.getName() : "")
                    .append(", how can we help?\n");
        }
        transcriptView.setText(transcript);
        EditText input = new EditText(this);
        // With the pre-chat form on and no visitor set, only this hint changes, where the SDK asks
        // for the visitor's details in a form first.
        input.setHint(configuration.isPreChatFormEnabled() && visitor == null ? "Your name and question" : "Type a message");
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String message = input.getText().toString().trim();
            if (message.isEmpty()) return;
            // The message only joins the local transcript; unlike the SDK, nothing is sent and no
            // agent ever replies.
            transcript.append(sender).append(": ").append(message).append('\n');
            transcriptView.setText(transcript);
            input.setText("");
        });
        layout.addView(transcriptView);
        layout.addView(input);
        layout.addView(send);
        for (ChatMenuAction action : configuration.getChatMenuActions()) {
            if (action == ChatMenuAction.CHAT_TRANSCRIPT && !configuration.isTranscriptEnabled()) continue;
            Button button = new Button(this);
            button.setText(action == ChatMenuAction.END_CHAT ? "End chat" : "Chat transcript");
            button.setOnClickListener(v -> {
                if (action == ChatMenuAction.END_CHAT) {
                    finish();
                } else {
                    // Shows the transcript in a dialog, where the SDK instead offers to email it
                    // to the visitor.
                    new AlertDialog.Builder(this).setMessage(transcript.toString()).setPositiveButton(android.R.string.ok, null).show();
                }
            });
            layout.addView(button);
        }
        setContentView(layout);
    }

    public static final class Builder {

        private boolean chat;
        private int toolbarTitleRes;

        public Builder withEngines(ChatEngine... engines) {
            chat = engines.length > 0;
            return this;
        }

        public Builder withToolbarTitleRes(int titleRes) {
            toolbarTitleRes = titleRes;
            return this;
        }

        public void show(Context context, ChatConfiguration... configurations) {
            Intent intent = new Intent(context, MessagingActivity.class)
                    .putExtra(EXTRA_TITLE, toolbarTitleRes)
                    .putExtra(EXTRA_CHAT, chat);
            if (configurations.length > 0) intent.putExtra(EXTRA_CONFIGURATION, configurations[0]);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
