/*
 * Immutable detector result with nine nullable fields, built from a DetectorResultSpec that
 * supplies id, source, category and type, while the other five stay null. equals and hashCode both
 * cover all nine fields. Four getters expose the filled fields with protobuf tags 1, 3, 5 and 6.
 */
package app.encoders;

import com.google.firebase.encoders.proto.Protobuf;

public final class DetectorResult {
    private final String id;
    private final String name;
    private final DetectorSource source;
    private final String label;
    private final String category;
    private final DetectorType type;
    private final Long score;
    private final Boolean enabled;
    private final Boolean flag;

    /**
     * Only id, source, category and type come from the spec, so results built here differ from one
     * another only in those four fields.
     */
    DetectorResult(DetectorResultSpec spec, DetectorResultAccess access) {
        this.id = DetectorResultSpec.idOf(spec);
        this.name = null;
        this.source = DetectorResultSpec.sourceOf(spec);
        this.label = null;
        this.category = DetectorResultSpec.categoryOf(spec);
        this.type = DetectorResultSpec.typeOf(spec);
        this.score = null;
        this.enabled = null;
        this.flag = null;
    }

    @Override
    public final boolean equals(@annotation.Nullable2 Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(obj instanceof DetectorResult)) {
            return false;
        }
        DetectorResult detectorResult = (DetectorResult) obj;
        // Compares field by field in declaration order, and the && chain stops at the first pair
        // that ObjectHelper reports unequal.
        return helpers.ObjectHelper.equal(this.id, detectorResult.id) && helpers.ObjectHelper.equal(this.name, detectorResult.name) && helpers.ObjectHelper.equal(this.source, detectorResult.source) && helpers.ObjectHelper.equal(this.label, detectorResult.label) && helpers.ObjectHelper.equal(this.category, detectorResult.category) && helpers.ObjectHelper.equal(this.type, detectorResult.type) && helpers.ObjectHelper.equal(this.score, detectorResult.score) && helpers.ObjectHelper.equal(this.enabled, detectorResult.enabled) && helpers.ObjectHelper.equal(this.flag, detectorResult.flag);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so a field added to one of these
        // methods must be added to the other.
        return helpers.ObjectHelper.hashOf(this.id, this.name, this.source, this.label, this.category, this.type, this.score, this.enabled, this.flag);
    }

    @Protobuf(tag = 6)
    @annotation.Nullable2
    public final DetectorType getType() {
        return this.type;
    }

    @Protobuf(tag = 3)
    @annotation.Nullable2
    public final DetectorSource getSource() {
        return this.source;
    }

    @Protobuf(tag = 5)
    @annotation.Nullable2
    public final String getCategory() {
        return this.category;
    }

    @Protobuf(tag = 1)
    @annotation.Nullable2
    public final String getId() {
        return this.id;
    }
}
