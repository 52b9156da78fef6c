/*
 * Declares an empty class in the dao package, with no members.
 */
package com.solranex.dao;

public class Placeholder 
{
}
