package app.barcode;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventBuilder {
  private JSONArray events = new JSONArray();
  private JSONObject extras = new JSONObject();
  private Date timestamp = EventRecord.now();

  private EventBuilder() {}

  /**
   * Copies by serializing and reparsing, so later edits to the caller's object do not reach this
   * builder; a null argument throws NullPointerException from toString.
   */
  public final EventBuilder withExtras(JSONObject extras) {
    try {
      this.extras = new JSONObject(extras.toString());
    } catch (JSONException unused) {
      // keeps the previous extras
    }
    return this;
  }

  public final EventBuilder withEvents(JSONArray events) {
    try {
      this.events = new JSONArray(events.toString());
    } catch (JSONException unused) {
      // keeps the previous events
    }
    return this;
  }

  public final EventBuilder withTimestamp(Date timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public final EventRecord build() throws JSONException {
    return new EventRecord(this.extras, this.timestamp, this.events);
  }

  EventBuilder(ModelLoader loader) {}
}
