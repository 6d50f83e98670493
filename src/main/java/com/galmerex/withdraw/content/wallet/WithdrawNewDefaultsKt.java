/*
 * Holds amount constants and the result-mapper table used by the withdraw feature. A zero amount
 * and a minimum amount are set once in the static initializer, while getResultMappers builds a
 * fresh map on each call.
 */
package com.galmerex.withdraw.content.wallet;

import com.galmerex.data.model.result.Result;
import com.galmerex.di.response.ResultHandler;

import java.math.BigDecimal;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class WithdrawNewDefaultsKt {
	private static final BigDecimal minAmount;
	private static final BigDecimal zeroAmount;

	public static final BigDecimal getMinAmount() {
		return minAmount;
	}

	public static final BigDecimal getZeroAmount() {
		return zeroAmount;
	}

	/**
	 * Each call returns a new map holding a new mapper. Its single entry keys
	 * WithdrawResult.Empty's Kotlin class to WithdrawalBlockedErrorMapper.
	 */
	public static final Map getResultMappers() {
		return createResultMappers();
	}

	private static Map<KClass<? extends Result>, ResultHandler<? extends Result>> createResultMappers() {
		return MapsKt.mapOf(new Pair(Reflection.getOrCreateKotlinClass(WithdrawResult.Empty.class), new WithdrawalBlockedErrorMapper()));
	}

	static {
		zeroAmount = BigDecimal.ZERO;
		// Built from a string, so the scale is 2 (10.00), whereas BigDecimal.valueOf(10) has scale
		// 0. Because equals treats scale as significant, compare amounts against this value with
		// compareTo.
		minAmount = new BigDecimal("10.00");
	}
}
