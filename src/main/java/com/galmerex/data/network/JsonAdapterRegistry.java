/*
 * Registers six value parsers in a shared static converter map. Each is keyed by the Kotlin class
 * of the type it handles: DateTime, BigDecimal, Transaction.Status and three model types.
 */
package com.galmerex.data.network;

import com.galmerex.firebase.converters.BigDecimalParser;
import com.galmerex.firebase.converters.CommentaryPeriodParser;
import com.galmerex.firebase.converters.CommentaryTypeParser;
import com.galmerex.firebase.converters.DateTimeParser;
import com.galmerex.firebase.converters.NotificationVariablesParser;
import com.galmerex.firebase.converters.TransactionStatusParser;
import com.galmerex.data.model.football.matchDetails.CommentaryPeriod;
import com.galmerex.data.model.football.matchDetails.CommentaryType;
import com.galmerex.data.model.userData.notification.NotificationVariables;
import com.galmerex.data.model.wallet.Transaction;
import e.a.a.mapping.ValueConverters;

import java.math.BigDecimal;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import org.joda.time.DateTime;

public final class JsonAdapterRegistry {

    public final void registerAdapters() {
        // The map is a single static instance, so registration affects every user of it. It is
        // used as a raw Map, so the compiler does not check key or value types.
        Map parsers = ValueConverters.INSTANCE;
        // Keys come from Reflection.getOrCreateKotlinClass, so entries match lookups made with the
        // same KClass. Calling registerAdapters twice replaces each entry with a new parser.
        parsers.put(Reflection.getOrCreateKotlinClass(DateTime.class), new DateTimeParser());
        parsers.put(Reflection.getOrCreateKotlinClass(BigDecimal.class), new BigDecimalParser());
        parsers.put(Reflection.getOrCreateKotlinClass(Transaction.Status.class), new TransactionStatusParser());
        parsers.put(Reflection.getOrCreateKotlinClass(NotificationVariables.class), new NotificationVariablesParser());
        parsers.put(Reflection.getOrCreateKotlinClass(CommentaryType.class), new CommentaryTypeParser());
        parsers.put(Reflection.getOrCreateKotlinClass(CommentaryPeriod.class), new CommentaryPeriodParser());
    }
}
