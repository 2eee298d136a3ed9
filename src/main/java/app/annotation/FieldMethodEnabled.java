/*
 * Runtime-retained boolean flag with the same targets as FieldEnabled, but read through enabled();
 * it is still true by default.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldMethodEnabled {
    boolean enabled() default true;
}
