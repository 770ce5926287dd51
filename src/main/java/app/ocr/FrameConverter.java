/*
 * Builds a Frame message from an NV21 byte buffer and its image metadata. It copies in the backing
 * array, the size, the timestamp scaled by 1000, a fixed format code, and an orientation code that
 * toOrientation maps from the rotation.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbnx;

import java.nio.ByteBuffer;

import app.proto.text.FrameSize;

import androidx.annotation.NonNull;

import messages.Frame;
import messages.FrameBuilder;

final class FrameConverter {

  static Frame createFrame(@NonNull ByteBuffer nv21BytesCopy, @NonNull zbnx metadata) {
    FrameBuilder reqBuilder = new FrameBuilder();
    // array() needs an accessible backing array, so a direct or read-only buffer throws here.
    reqBuilder.setImageData(nv21BytesCopy.array());
    reqBuilder.setOrientation(toOrientation(metadata.ⁱ()));
    reqBuilder.setSize(new FrameSize(metadata.ﹳ(), metadata.י()));
    // The 1000L literal makes the product a long, so an int time cannot overflow; a time of 5
    // becomes 5000.
    reqBuilder.setTimestampMicros(metadata.ﹶ() * 1000L);
    reqBuilder.setFormat(2);

    return reqBuilder.build();
  }

  // Maps the rotation code of the metadata to the frame's orientation code.
  static int toOrientation(int rotation) {
    int orientation;
    // Rotation 1 gives 4, 2 gives 3 and 3 gives 2; any other value, including 0 or a negative one,
    // gives 1.
    switch (rotation) {
      case 1:
        orientation = 4;
        break;
      case 2:
        orientation = 3;
        break;
      case 3:
        orientation = 2;
        break;
      default:
        orientation = 1;
    }
    return orientation;
  }
}
