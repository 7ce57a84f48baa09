package com.jess.arms.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Stand-in for MVPArms' FragmentScope (com.jess.arms.di.scope): one instance per fragment graph.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface FragmentScope {
}
