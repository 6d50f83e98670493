/*
 * Dagger module that adds ViewModel bindings to a multibound map keyed by the class given in each
 * @ViewModelKey, so a factory can look up a ViewModel by class. The methods are unscoped, so
 * Dagger runs one again whenever its binding is requested and builds a new instance from
 * dependencies resolved elsewhere in the graph. Many bindings share the PaymentMethodListFactory
 * and ErrorHandler types, and the two transaction list bindings share one TransactionQueryProvider
 * type split by status group.
 */
package com.galmerex.viewmodel.factory

import dagger.multibindings.IntoMap
import dagger.Module
import dagger.Provides
import com.galmerex.architecture.di.ViewModelKey
import androidx.lifecycle.ViewModel
import com.galmerex.injection.MethodAnnotation
import com.galmerex.feature.wallet.activity.module.WalletViewModelImpl
import com.galmerex.wallet.goToWallet.GoToWalletViewModelImpl
import com.galmerex.netdeposit.viewmodel.NetBalanceSource
import com.galmerex.netdeposit.viewmodel.NetDepositViewModelImpl
import com.galmerex.addCreditCard.provider.AddCardViewModel
import com.galmerex.addCreditCard.provider.CreditCardConfig
import com.galmerex.addCreditCard.provider.CreditCardVerifier
import com.galmerex.deposit.usecase.DepositRepository
import com.galmerex.deposit.usecase.DepositUseCase
import com.galmerex.deposit.usecase.DepositViewModel2
import com.galmerex.addCreditCard.viewController.editCard.CardEditor
import com.galmerex.addCreditCard.viewController.editCard.EditCardViewModel
import com.galmerex.paymentOperation.mapping.PaymentMethodListFactory
import com.galmerex.depositmethod.repository.PaymentMethodRemover
import com.galmerex.depositmethod.presentation.di.ChangePaymentMethodViewModel
import com.galmerex.depositmethod.presentation.di.PaymentMethodLoader
import com.galmerex.threedomain.webview.model.DepositTransactionRepository
import com.galmerex.threedomain.webview.model.ThreeDomainViewModelImpl
import com.galmerex.withdraw.di.viewmodel.WithdrawRepository
import com.galmerex.withdraw.confirm.DefaultWithdrawViewModel
import com.galmerex.withdraw.confirm.WithdrawInteractor
import com.galmerex.withdraw.di.viewmodel.WithdrawViewModelImpl
import com.galmerex.withdraw.content.wallet.WithdrawNewRepository
import com.galmerex.withdraw.content.wallet.WithdrawNewViewModel
import com.galmerex.wallet.forcedwithdraw.ForcedWithdrawInteractor
import com.galmerex.di.api.PostingRepository
import com.galmerex.di.api.PostingViewModel
import com.galmerex.transaction.detail.TransactionDetailViewModelImpl
import com.galmerex.transaction.detail.TransactionRepository
import com.galmerex.presentation.di.screen.DefaultWalletBalanceViewModel
import com.galmerex.presentation.di.screen.WalletBalanceRepository
import com.galmerex.balance.model.BalanceRepository as BalanceSource
import com.galmerex.balance.model.BalanceViewModelImpl
import com.galmerex.transactions.filter.di.binding.TransactionsFilterViewModelImpl
import com.galmerex.di.module2.TransactionsListVM as TransactionsFilterViewModel
import com.galmerex.h.f0.b.b.store.TransactionListController
import com.galmerex.h.f0.b.b.store.TransactionQueryProvider
import com.galmerex.h.f0.b.b.store.TransactionStatusGroup
import com.galmerex.di.wallet.TransactionsListViewModel as PendingTransactionsViewModel
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ApiCallFactory as PostingCallbackFactory

@Module
class ViewModelModule2 {

    /**
     * Keyed by ChangePaymentMethodViewModel; the loader, remover, list factory and error handler
     * are passed in the order the constructor expects.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(ChangePaymentMethodViewModel::class)
    fun provideItemListViewModel(
            repository: PaymentMethodLoader,
            itemRepository: PaymentMethodRemover,
            mapper: PaymentMethodListFactory,
            requestResultHandler: ErrorHandler
    ): ViewModel = ChangePaymentMethodViewModel(
        repository,
        itemRepository,
        mapper,
        requestResultHandler
    )

    /**
     * Builds a WithdrawNewViewModel from the forced-withdraw interactor and the withdraw repository.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(WithdrawNewViewModel::class)
    fun provideWithdrawNewViewModel(
            interactor: ForcedWithdrawInteractor,
            repository: WithdrawNewRepository,
            mapper: PaymentMethodListFactory,
            requestResultHandler: ErrorHandler
    ): ViewModel = WithdrawNewViewModel(
        interactor,
        repository,
        mapper,
        requestResultHandler
    )

    /**
     * Takes no dependencies. Its key, TransactionsFilterViewModelImpl, differs from the
     * TransactionsListVM key used further down under the TransactionsFilterViewModel alias; Dagger
     * rejects duplicate map keys, so the aliases must never resolve two bindings to the same
     * class.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(TransactionsFilterViewModelImpl::class)
    fun provideDefaultViewModel(): ViewModel = TransactionsFilterViewModelImpl()

    /**
     * BalanceSource is a local import alias for balance.model.BalanceRepository, which is the only
     * dependency.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(BalanceViewModelImpl::class)
    fun provideBalanceViewModel(repository: BalanceSource): ViewModel = BalanceViewModelImpl(repository)


    /**
     * Needs only the WithdrawInteractor, unlike the other withdraw bindings, which take
     * repositories.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(DefaultWithdrawViewModel::class)
    fun provideRepositoryViewModel(interactor: WithdrawInteractor): ViewModel = DefaultWithdrawViewModel(interactor)

    /**
     * The CardEditor serves as the interactor, alongside the shared list factory and error
     * handler.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(EditCardViewModel::class)
    fun provideInteractorListViewModel(
            interactor: CardEditor,
            mapper: PaymentMethodListFactory,
            requestResultHandler: ErrorHandler
    ): ViewModel = EditCardViewModel(
        interactor, mapper, requestResultHandler
    )

    /**
     * Receives both a DepositUseCase and a DepositRepository, plus the shared list factory and
     * error handler.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(DepositViewModel2::class)
    internal fun provideDetailViewModel(
            interactor: DepositUseCase,
            repository: DepositRepository,
            mapper: PaymentMethodListFactory,
            requestResultHandler: ErrorHandler
    ): ViewModel = DepositViewModel2(
        interactor,
        repository,
        mapper,
        requestResultHandler
    )

    /**
     * Gets the card verifier and card config but no PaymentMethodListFactory, unlike the edit-card
     * binding above.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(AddCardViewModel::class)
    fun provideInteractorViewModel(interactor: CreditCardVerifier,
                                   repository: CreditCardConfig,
                                   requestResultHandler: ErrorHandler
    ): ViewModel = AddCardViewModel(
        interactor, repository, requestResultHandler
    )

    /**
     * No dependencies, so every request yields a fresh GoToWalletViewModelImpl.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(GoToWalletViewModelImpl::class)
    fun provideEmptyWalletViewModel(): ViewModel = GoToWalletViewModelImpl()

    /**
     * Keyed by DefaultWalletBalanceViewModel and backed only by the WalletBalanceRepository.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(DefaultWalletBalanceViewModel::class)
    fun provideWalletViewModel(repositoryWallet: WalletBalanceRepository): ViewModel =
            DefaultWalletBalanceViewModel(repositoryWallet)

    /**
     * Keyed by NetDepositViewModelImpl; the NetBalanceSource supplies the data and the
     * ErrorHandler handles request results.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(NetDepositViewModelImpl::class)
    fun provideRepositoryStateViewModel(repository: NetBalanceSource, requestResultHandler: ErrorHandler): ViewModel =
            NetDepositViewModelImpl(repository, requestResultHandler)

    /**
     * No dependencies; keyed by WalletViewModelImpl.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(WalletViewModelImpl::class)
    fun provideWalletActivityViewModel(): ViewModel = WalletViewModelImpl()

    /**
     * PostingCallbackFactory is a local import alias for di.response.ApiCallFactory, and the same
     * alias type feeds PostingViewModel at the end.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(WithdrawViewModelImpl::class)
    fun providePostingDetailViewModel(
            repository: WithdrawRepository,
            postingCallbackFactory: PostingCallbackFactory
    ): ViewModel = WithdrawViewModelImpl(
        repository, postingCallbackFactory
    )

    /**
     * Keyed by TransactionDetailViewModelImpl, built from the TransactionRepository and the shared
     * ErrorHandler.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(TransactionDetailViewModelImpl::class)
    fun provideRequestViewModel(repository: TransactionRepository,
                                requestResultHandler: ErrorHandler
    ): ViewModel = TransactionDetailViewModelImpl(
        repository,
        requestResultHandler
    )

    /**
     * Keyed by ThreeDomainViewModelImpl, with the DepositTransactionRepository as its only
     * dependency.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(ThreeDomainViewModelImpl::class)
    fun provideSimpleViewModel(repository: DepositTransactionRepository): ViewModel =
            ThreeDomainViewModelImpl(repository)

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(PendingTransactionsViewModel::class)
    fun providePendingListViewModel(listRepository: TransactionQueryProvider,
                                    requestResultHandler: ErrorHandler): ViewModel {
        // Limiting the controller to TransactionStatusGroup.PENDING means this model only lists
        // pending transactions, and each request builds a new controller;
        // PendingTransactionsViewModel is an alias for di.wallet.TransactionsListViewModel.
        val listController = TransactionListController(listRepository, TransactionStatusGroup.PENDING)
        return PendingTransactionsViewModel(listController, requestResultHandler)
    }

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(TransactionsFilterViewModel::class)
    fun provideCompletedListViewModel(listRepository: TransactionQueryProvider,
                                      requestResultHandler: ErrorHandler): ViewModel {
        // Same construction as the pending list but with COMPLETED, under a different class,
        // di.module2.TransactionsListVM, so the two entries get separate keys.
        val listController = TransactionListController(listRepository, TransactionStatusGroup.COMPLETED)
        return TransactionsFilterViewModel(listController, requestResultHandler)
    }

    /**
     * Uses the same ApiCallFactory type as the withdraw binding, keyed by PostingViewModel.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(PostingViewModel::class)
    fun providePostingViewModel(
            repository: PostingRepository,
            postingCallbackFactory: PostingCallbackFactory
    ): ViewModel = PostingViewModel(repository, postingCallbackFactory)
}
