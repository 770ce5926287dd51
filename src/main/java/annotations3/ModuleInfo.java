/*
 * Type-level annotation listing module names and extension names, both empty by default; CLASS
 * retention keeps it in class files but out of runtime reflection.
 */
package annotations3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@interface ModuleInfo {
    //模块名
    String[] modules() default {};
    String[] extensions() default {};
}
