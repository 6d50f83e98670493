// Stand-in for zendesk.chat.VisitorInfo (Zendesk Chat SDK, not served): the chat visitor's email and name.
package zendesk.chat;

public final class VisitorInfo {

    private final String email;
    private final String name;

    private VisitorInfo(String email, String name) {
        this.email = email;
        this.name = name;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public static final class Builder {

        private String email;
        private String name;

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo(email, name);
        }
    }
}
