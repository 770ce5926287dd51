package app.annotations5;

import javax.annotation.ParametersAreNonnullByDefault;

import qualifiers.NullabilityQualifier;

/**
 * 默认参数不可空
 */
@ParametersAreNonnullByDefault
@NullabilityQualifier
interface NonNullParameters {
}
