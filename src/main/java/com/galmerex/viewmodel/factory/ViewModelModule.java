/*
 * Dagger module contributing a single ViewModel binding.
 */
package com.galmerex.viewmodel.factory;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import androidx.lifecycle.ViewModel;

import com.galmerex.infodialog.viewmodel.InfoDialogViewModelImpl;
import com.galmerex.injection.MethodAnnotation;
import com.galmerex.architecture.di.ViewModelKey;

@Module
public final class ViewModelModule {
    @MethodAnnotation
    @Provides
    @IntoMap
    @ViewModelKey(InfoDialogViewModelImpl.class)
    public final ViewModel provideViewModel() {
        return new InfoDialogViewModelImpl();
    }
}
