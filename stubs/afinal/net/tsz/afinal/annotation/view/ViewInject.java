/*
 * Stand-in for afinal's view injection annotation (afinal is served by no registry here).
 * FinalActivity reads it: the field gets the view with this id, and a click on that view calls
 * the activity's public method named by click, which takes the View.
 */
package net.tsz.afinal.annotation.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
	int id();

	String click() default "";
}
