/*
 * Carries an attribute name and an index, which the constructor starts at zero. It also defines
 * public codes 0 to 4 for int, float, string, boolean and reference types, and private negative
 * error codes.
 */
package app.constraint;

public class ConstraintAttribute {
    public static final int TYPE_INT = 0;
    public static final int TYPE_FLOAT = 1;
    public static final int TYPE_STRING = 2;
    public static final int TYPE_BOOLEAN = 3;
    public static final int TYPE_REFERENCE = 4;

    private static final String PARSER_ERROR_MESSAGE = "XML parser error must be within a Constraint ";

    private static final int INVALID_ID = -1;
    private static final int INVALID_TYPE = -2;
    private static final int INVALID_VALUE = -3;
    private static final int INVALID_FLOAT = -4;


    private boolean initialized;

    public String name;

    public int index;

    public ConstraintAttribute() {
        this.index = 0;

    }
}
