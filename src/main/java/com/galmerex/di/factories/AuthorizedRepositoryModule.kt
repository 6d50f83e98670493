/*
 * Provides the wallet, deposit, net-balance and withdraw repositories, most of them built over
 * AuthorizedApiService. The deposit and withdraw bindings take identical inputs. Both pass
 * UserSession ahead of WalletBalanceSource to their constructors, which is the reverse of the
 * parameter order. Every method is unscoped, so each injection builds a new repository.
 */
package com.galmerex.di.factories

import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.balance.model.BalanceRepository as BalanceSource
import com.galmerex.balance.model.WalletBalanceRepository
import com.galmerex.netdeposit.viewmodel.NetBalanceRepository
import com.galmerex.netdeposit.viewmodel.NetBalanceSource
import com.galmerex.deposit.usecase.DepositRepository
import com.galmerex.deposit.usecase.PaymentRepository
import com.galmerex.withdraw.content.wallet.WalletRepository
import com.galmerex.withdraw.content.wallet.WithdrawNewRepository
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.report.export.WalletBalanceSource
import dagger.Module
import dagger.Provides

@Module
class AuthorizedRepositoryModule {
    /**
     * PaymentRepository is exposed only as DepositRepository, so injectees must ask for the
     * interface type.
     */
    @Provides
    fun provideUserWalletRepository(
        requestExecutor: RequestExecutor,
        apiService: AuthorizedApiService,
        userWalletProvider: WalletBalanceSource,
        userStorage: UserSession
    ): DepositRepository {
        return PaymentRepository(requestExecutor, apiService, userStorage, userWalletProvider)
    }

    /**
     * Returns the net balance source used by the net deposit screen.
     */
    @Provides
    fun provideNetBalanceRepository(requestExecutor: RequestExecutor, apiService: AuthorizedApiService): NetBalanceSource {
        return NetBalanceRepository(requestExecutor, apiService)
    }

    /**
     * The only binding here with no network dependency: WalletBalanceRepository is built just from
     * the wallet balance source and UserSession. It is exposed under BalanceSource, the import
     * alias for the balance model's BalanceRepository.
     */
    @Provides
    fun provideWalletBalanceRepository(
        userWalletProvider: WalletBalanceSource,
        userStorage: UserSession
    ): BalanceSource {
        return WalletBalanceRepository(userWalletProvider, userStorage)
    }

    /**
     * Returns the withdraw repository; argument order matches provideUserWalletRepository.
     */
    @Provides
    fun provideWithdrawNewRepository(
        requestExecutor: RequestExecutor,
        apiService: AuthorizedApiService,
        userWalletProvider: WalletBalanceSource,
        userStorage: UserSession
    ): WithdrawNewRepository {
        return WalletRepository(requestExecutor, apiService, userStorage, userWalletProvider)
    }
}
