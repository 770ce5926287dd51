package app.proto.text;

import java.util.ArrayList;

/** A repeated field of a lite message; it starts empty. */
public final class ProtoList extends ArrayList<Object> {
}
