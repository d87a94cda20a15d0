/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.miderel.mrrecovery.listx;

public final class a_2 {}
