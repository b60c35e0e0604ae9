package com.pelmenex.lib_common.base;

import androidx.lifecycle.ViewModel;

/** A screen's view model; its coroutines run in viewModelScope. */
public class BaseViewModel extends ViewModel {
}
