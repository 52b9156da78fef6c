/*
 * Holds one int identifier, 0x7f0c0000, outside the other tables' ranges.
 */
package com.solranex;

public final class WelcomeRes
{
	public static final int welcome = 0x7f0c0000;
	
}
