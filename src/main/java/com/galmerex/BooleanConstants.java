/*
 * Holds one shared boxed Boolean constant whose value is true.
 */
package com.galmerex;

public final class BooleanConstants {

    public static final Boolean TRUE = true;

}
