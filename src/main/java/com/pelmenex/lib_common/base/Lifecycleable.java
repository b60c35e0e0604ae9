package com.pelmenex.lib_common.base;

/**
 * Marks a class that hands its lifecycle events to RxLifecycle through a subject.
 */
public interface Lifecycleable {
}
