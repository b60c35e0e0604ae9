package com.pelmenex.lib_common.base;

import androidx.lifecycle.ViewModel;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.CompletableSource;
import io.reactivex.subjects.CompletableSubject;

/**
 * A ViewModel that is an AutoDispose scope: what is bound with
 * {@code AutoDispose.autoDisposable(viewModel)} is disposed when the ViewModel is cleared.
 */
public class AutoDisposeViewModel extends ViewModel implements ScopeProvider {

    /**
     * A CompletableSubject completes once and stays completed. Anything bound after onCleared is
     * therefore disposed at once.
     */
    private final CompletableSubject cleared = CompletableSubject.create();

    @Override
    public CompletableSource requestScope() {
        return cleared;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Completing the scope disposes everything bound to this ViewModel.
        cleared.onComplete();
    }
}
