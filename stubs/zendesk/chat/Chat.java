// Stand-in for zendesk.chat.Chat (Zendesk Chat SDK, not served): holds the chat visitor's details
// for the stand-in MessagingActivity.
package zendesk.chat;

public enum Chat {
    INSTANCE;

    private final Providers providers = new Providers();

    public Providers providers() {
        return providers;
    }

    public static final class Providers {

        private final ProfileProvider profileProvider = new ProfileProvider();

        public ProfileProvider profileProvider() {
            return profileProvider;
        }
    }

    public static final class ProfileProvider {

        private volatile VisitorInfo visitorInfo;

        /** Stores the visitor, then runs the callback when one is given. */
        public void setVisitorInfo(VisitorInfo visitorInfo, Runnable callback) {
            // Stored locally and the callback runs at once; the SDK sends it to Zendesk
            // asynchronously.
            this.visitorInfo = visitorInfo;
            if (callback != null) callback.run();
        }

        public VisitorInfo getVisitorInfo() {
            return visitorInfo;
        }
    }
}
