package com.pelmenex.lib_common.base;

/** Base of the modules' ViewModels; an AutoDispose scope that ends when it is cleared. */
public class BaseViewModel extends AutoDisposeViewModel {
}
