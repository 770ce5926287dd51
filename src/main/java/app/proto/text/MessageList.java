package app.proto.text;

import java.util.ArrayList;

/** A repeated message field of a lite message; it starts empty. */
public final class MessageList extends ArrayList<LiteMessage> {
}
