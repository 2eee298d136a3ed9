/*
 * Runtime-retained annotation for fields, methods and annotation types, carrying a string
 * reference that falls back to "defaultReference" when omitted.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface BindingReference {
    String value() default "defaultReference";
}
