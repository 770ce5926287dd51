/*
 * Stores an F2m point array as PreCompInfo; getPoints hands back the very array the constructor
 * received.
 */
package crypto.ec.tnaf;

import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.PreCompInfo;

class PreCompPoints implements PreCompInfo {
  private ECPoint.F2m[] points;

  PreCompPoints(ECPoint.F2m[] points) {
    this.points = points;
  }

  protected ECPoint.F2m[] getPoints() {
    return points;
  }
}
