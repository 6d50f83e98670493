package com.galmerex.viewmodel.factory;

import dagger.multibindings.IntoMap;
import androidx.lifecycle.ViewModel;

import com.galmerex.infodialog.viewmodel.InfoDialogViewModelImpl;
import com.galmerex.injection.MethodAnnotation;

/**
 * Module that supplies the info dialog ViewModel.
 */
public final class ViewModelModule {
    @MethodAnnotation
    @IntoMap
    public final ViewModel provideViewModel() {
        // A new instance is built on every call; nothing here caches it.
        return new InfoDialogViewModelImpl();
    }
}
