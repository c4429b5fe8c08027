package com.torvavel.holybiblelite;

/**
 * Do not delete this file.
 * This file triggers the databinding mapper to create binders
 */
public class DataBindingTriggerClass {
}
