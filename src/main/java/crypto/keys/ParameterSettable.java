/*
 * Setter taking a name and a value; the two constants are parameter-name strings.
 */
package crypto.keys;

public interface ParameterSettable {
    public static final String EC_IMPLICITLY_CA = "ecImplicitlyCa";

    public static final String THREAD_LOCAL_EC_IMPLICITLY_CA = "threadLocalEcImplicitlyCa";

    public void setParameter(String name, Object value);
}
