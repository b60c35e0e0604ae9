package com.pelmenex.lib_common.base;

import androidx.lifecycle.ViewModel;

/** A screen's view model whose work ends with it (viewModelScope, AutoDispose scopes). */
public class AutoDisposeViewModel extends ViewModel {
}
