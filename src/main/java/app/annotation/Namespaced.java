/*
 * Runtime-retained annotation on types that pairs a required value with an optional namespace,
 * empty when omitted.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Namespaced {
    String value();

    String namespace() default "";
}
