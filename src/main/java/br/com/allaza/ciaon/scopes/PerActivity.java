/*
 * Declares a custom javax.inject scope annotation, kept at runtime so injection frameworks can
 * read it.
 */
package br.com.allaza.ciaon.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention (RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
