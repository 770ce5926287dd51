package crypto.ec.tnaf;

class PreCompPoints implements PreCompInfo {
  /**
   * Holds the caller's array itself, not a copy, so later writes to it show through getPoints.
   */
  private ECPoint.F2m[] points;

  PreCompPoints(ECPoint.F2m[] points) {
    this.points = points;
  }

  protected ECPoint.F2m[] getPoints() {
    return points;
  }
}
