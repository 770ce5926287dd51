package app.barcode;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** What EventBuilder builds: its extras and events with their timestamp, kept as one JSON object. */
public final class EventRecord {
  private static final Date DEFAULT_TIMESTAMP = new Date(0L);

  private final JSONObject json;
  private final JSONObject extras;
  private final Date timestamp;
  private final JSONArray events;

  EventRecord(JSONObject extras, Date timestamp, JSONArray events) throws JSONException {
    this.json = new JSONObject();
    this.json.put("extras", extras);
    this.json.put("timestamp", timestamp.getTime());
    this.json.put("events", events);
    this.extras = extras;
    this.timestamp = timestamp;
    this.events = events;
  }

  /** The timestamp a builder starts from before one is set. */
  static Date now() {
    return DEFAULT_TIMESTAMP;
  }

  public JSONObject getExtras() {
    return extras;
  }

  public Date getTimestamp() {
    return timestamp;
  }

  public JSONArray getEvents() {
    return events;
  }

  @Override
  public String toString() {
    return json.toString();
  }
}
