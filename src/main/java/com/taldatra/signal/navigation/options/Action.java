/*
 * Single-method command that takes no input and returns nothing.
 */
package com.taldatra.signal.navigation.options;

interface Action {
    void execute();
}
