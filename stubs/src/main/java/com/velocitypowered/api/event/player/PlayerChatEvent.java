// Stand-in for the Velocity API's PlayerChatEvent: a chat message and whether it is allowed.
package com.velocitypowered.api.event.player;

public final class PlayerChatEvent {
    private final String message;
    private ChatResult result = ChatResult.allowed();

    public PlayerChatEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public ChatResult getResult() {
        return result;
    }

    public void setResult(ChatResult result) {
        this.result = result;
    }

    public static final class ChatResult {
        private final boolean allowed;

        private ChatResult(boolean allowed) {
            this.allowed = allowed;
        }

        public static ChatResult allowed() {
            return new ChatResult(true);
        }

        public static ChatResult denied() {
            return new ChatResult(false);
        }

        public boolean isAllowed() {
            return allowed;
        }
    }
}
