package app.barcode;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** What EventBuilder builds: its extras and events with their timestamp, kept as one JSON object. */
public final class EventRecord {
  private final JSONObject json;

  EventRecord(JSONObject extras, Date timestamp, JSONArray events) throws JSONException {
    this.json = new JSONObject();
    this.json.put("extras", extras);
    this.json.put("timestamp", timestamp.getTime());
    this.json.put("events", events);
  }

  /** The timestamp a builder starts from before one is set: the time it is created. */
  static Date now() {
    return new Date();
  }

  @Override
  public String toString() {
    return json.toString();
  }
}
