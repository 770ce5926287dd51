package app.annotations5;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * 默认参数不可空
 */
@ParametersAreNonnullByDefault
@NonNullDefault
interface NonNullParameters {
}
