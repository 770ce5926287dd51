package annotations;

/**
 * Marks a string that must be a valid Java identifier.
 */
@org.intellij.lang.annotations.Pattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface IdentifierPattern {
}
