/*
 * Date separator with an empty body whose display text formats its timestamp in the current
 * locale. Two instances are equal when their conversation id and timestamp match, whatever their
 * highlighted flag.
 */
package app.chat.message;

import app.core.common.util.DateUtil;
import java.util.Date;
import java.util.Locale;

// SystemMessage showing a date in a fixed format.
public class DateMessage extends SystemMessage {

    public boolean highlighted;

    private DateMessage(DateMessage other) {
        super(other);
        this.highlighted = other.highlighted;
    }

    public DateMessage(String conversationId, long timestamp, boolean highlighted) {
        super("", conversationId, timestamp, MessageType.SYSTEM_DATE);
        this.highlighted = highlighted;
    }

    @Override
    public DateMessage copy() {
        return new DateMessage(this);
    }

    public String getFormattedDate() {
        Locale locale = context.getLocaleProvider().getLocale();
        Date date = new Date(getTimestamp());
        // The pattern yields the full weekday, the full month name, a two-digit day and a
        // four-digit year.
        return DateUtil.getDateFormatter("EEEE, MMMM dd, yyyy", locale).format(date);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof DateMessage) {
            return ((DateMessage)other).getConversationId().equals(getConversationId())
                    && ((DateMessage)other).getTimestamp() == getTimestamp();
        }
        return false;
    }

    @Override
    public int hashCode() {
        long timestamp = getTimestamp();
        // Folds the 64-bit timestamp into an int by XORing its high and low halves. It combines
        // the same two fields that equals compares.
        return 31 * getConversationId().hashCode() + (int)(timestamp ^ (timestamp >>> 32));
    }
}
