/*
 * Immutable value with five fields: three are copied from a ProtoConfigSource through its static
 * accessors, and two are set to null. equals and hashCode cover all five fields through
 * common.Objects. Three getters carry FieldNumber annotations.
 */
package ai.metrics.encoding;

import androidx.annotation.Nullable;
import common.Objects;

public final class ProtobufMessageConfig {
    private final ComponentSource name;
    private final Boolean primaryFlag;
    private final Boolean secondaryFlag;
    private final Configuration2 extraValue;
    private final ModelSource valueType;

    ProtobufMessageConfig(ProtoConfigSource builder, ProtoConfigOptions unused) {
        this.name = ProtoConfigSource.getName(builder);
        this.primaryFlag = null;
        this.secondaryFlag = ProtoConfigSource.getSecondaryFlag(builder);
        this.extraValue = null;
        this.valueType = ProtoConfigSource.getValueType(builder);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtobufMessageConfig)) {
            return false;
        }
        ProtobufMessageConfig other = (ProtobufMessageConfig) obj;
        return Objects.equal(this.name, other.name) && Objects.equal(this.primaryFlag, other.primaryFlag) && Objects.equal(this.secondaryFlag, other.secondaryFlag) && Objects.equal(this.extraValue, other.extraValue) && Objects.equal(this.valueType, other.valueType);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.name, this.primaryFlag, this.secondaryFlag, this.extraValue, this.valueType);
    }

    /**
     * Field numbers follow the annotations, not declaration order: name is 1, secondaryFlag is 3
     * and valueType is 5. No getter carries 2 or 4.
     */
    @FieldNumber(value = 1)
    @Nullable
    public final ComponentSource getName() {
        return this.name;
    }

    @FieldNumber(value = 5)
    @Nullable
    public final ModelSource getValueType() {
        return this.valueType;
    }

    @FieldNumber(value = 3)
    @Nullable
    public final Boolean getSecondaryFlag() {
        return this.secondaryFlag;
    }
}
