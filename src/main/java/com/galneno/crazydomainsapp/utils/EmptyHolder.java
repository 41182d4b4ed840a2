/*
 * Declares a package-private class with no members.
 */
package com.galneno.crazydomainsapp.utils;

class EmptyHolder {}
