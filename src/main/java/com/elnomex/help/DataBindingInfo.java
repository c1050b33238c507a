/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.elnomex.help;

public class DataBindingInfo {
}
