/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.galneno.crazydomainsapp;

public final class UnusedResources {
}
