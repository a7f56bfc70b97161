/*
 * Models the rows of a chat list as user or bot messages that share a numeric id. Both kinds are
 * value types whose equals and hashCode cover every field. A list differ can therefore match rows
 * by getId and detect content changes by equality. A bot message also carries UI state: whether it
 * is still in progress, whether it shows buttons, and a string resource for its progress text.
 */
package app.ui;

import com.openchat.gpt3ai.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base class stores the id, and each subclass also keeps its own copy that getId returns; both
 * are set from the same constructor argument.
 */
public abstract class ChatMessage {
    public final long messageId;

    public ChatMessage(long messageId) {
        this.messageId = messageId;
    }

    public long getId() {
        return this.messageId;
    }

    public static final class UserMessage extends ChatMessage {
        public final String text;
        public final long messageId;

        public UserMessage(String text, long messageId) {
            super(messageId);
            this.messageId = messageId;
            this.text = text;
        }

        @Override
        public final long getId() {
            return messageId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UserMessage)) return false;
            UserMessage userMessage = (UserMessage) other;
            // The ids are compared first, so messages with different ids are never equal even when
            // their text matches.
            if (messageId != userMessage.messageId) return false;
            return Intrinsics.areEqual(text, userMessage.text);
        }

        @Override
        public final int hashCode() {
            // text.hashCode is called directly, so text must be non-null here, even though equals
            // accepts a null text.
            int result = Long.hashCode(messageId) * 31;
            return text.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "UserMessage(id=" + messageId + ", text=" + text + ')';
        }
    }

    public static final class BotMessage extends ChatMessage {
        public final boolean inProgress;
        public final int progressTextRes;
        public final String text;
        public final String answerId;
        public final long messageId;
        public final boolean withButtons;

        /**
         * progressTextRes is a string resource id, and 0 stands for none.
         */
        public BotMessage(long messageId, String text, String answerId, boolean inProgress, boolean withButtons, int progressTextRes) {
            super(messageId);
            this.text = text;
            this.answerId = answerId;
            this.inProgress = inProgress;
            this.withButtons = withButtons;
            this.progressTextRes = progressTextRes;
            this.messageId = messageId;
        }

        // Arguments whose bit is set in defaultsMask are replaced by their defaults.
        public BotMessage(long messageId, String text, String answerId, boolean inProgress, boolean withButtons, int defaultsMask, int marker) {
            // The mask bits map to arguments as follows: 2 to text, 4 to answerId, 8 to inProgress
            // and 16 to withButtons; bit 1 is not checked, so messageId is always kept. With bit
            // 32 set, progressTextRes becomes R.string.chat_typing, and otherwise it is 0. For
            // example, mask 62 gives empty text and answerId, false for both flags, and the typing
            // text.
            this(messageId, (defaultsMask & 2) != 0 ? "" : text, (defaultsMask & 4) != 0 ? "" : answerId, (defaultsMask & 8) != 0 ? false : inProgress, (defaultsMask & 16) == 0 ? withButtons : false, (defaultsMask & 32) != 0 ? R.string.chat_typing : 0);
        }

        @Override
        public final long getId() {
            return messageId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BotMessage)) return false;
            BotMessage botMessage = (BotMessage) other;
            if (messageId != botMessage.messageId) return false;
            if (!Intrinsics.areEqual(text, botMessage.text)) return false;
            if (!Intrinsics.areEqual(answerId, botMessage.answerId)) return false;
            if (inProgress != botMessage.inProgress) return false;
            if (withButtons != botMessage.withButtons) return false;
            return progressTextRes == botMessage.progressTextRes;
        }

        @Override
        public final int hashCode() {
            int result = Long.hashCode(messageId) * 31;
            // Each field is folded in declaration order as result times 31 plus the next hash,
            // with booleans counting as 1 or 0; text and answerId must be non-null.
            result = (text.hashCode() + result) * 31;
            result = (answerId.hashCode() + result) * 31;
            result = (result + (inProgress ? 1 : 0)) * 31;
            result = (result + (withButtons ? 1 : 0)) * 31;
            return Integer.hashCode(progressTextRes) + result;
        }

        @Override
        public final String toString() {
            return "BotMessage(id=" + messageId + ", text=" + text + ", answerId=" + answerId + ", inProgress="
                    + inProgress + ", withButtons=" + withButtons + ", progressTextRes=" + progressTextRes + ')';
        }
    }
}
