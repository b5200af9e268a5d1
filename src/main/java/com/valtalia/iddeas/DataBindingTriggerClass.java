/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.valtalia.iddeas;

public class DataBindingTriggerClass {
}
