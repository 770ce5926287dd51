package app.subtitle;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

/** A listener for textual output. */
public interface SubtitleListener {

  /**
   * Called when there is a change in the Cues.
   *
   * @param cues The Cues.
   */
  void onCues(List<Cue> cues);
}
