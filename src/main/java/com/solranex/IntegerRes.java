/*
 * Holds a single compile-time int constant that javac inlines into callers.
 */
package com.solranex;

public final class IntegerRes {
    public static final int abc_max_action_buttons = 0x7f0a0000;
}
