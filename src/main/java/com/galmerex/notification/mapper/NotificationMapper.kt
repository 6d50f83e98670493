/*
 * Turns notification data into display text, icons and typed notification models, from either a
 * stored Notification or a flat string map taken from a push payload. Most operations come in
 * parallel pairs: the getters read fields from the Notification's optional variables or from fixed
 * map keys, and the title and description builders pick a localized string resource from the
 * notification type and order type. On a Notification, a stored title or description is preferred,
 * and resource text is only the fallback. The to* and create* functions package these values into
 * the model classes, and order descriptions need share amount, team name and order type all
 * present.
 */
package com.galmerex.notification.mapper

import android.content.Context
import com.galmerex.R
import com.galmerex.data.model.notifications.NotificationType
import com.galmerex.data.model.trading.Order
import com.galmerex.data.model.userData.notification.Notification
import com.galmerex.h.s.model.BankruptNotification
import com.galmerex.h.s.model.CustomMessageNotification
import com.galmerex.h.s.model.OrderNotification
import com.galmerex.h.s.model.PushNotificationData
import com.galmerex.h.s.model.SplitNotification
import com.galmerex.helpers.NumberFormatter
import java.math.BigDecimal
import kotlin.contracts.ExperimentalContracts

fun Context.getShareSplitDescription(): String =
  getString(R.string.desc_notification_split_share)

private fun Context.getShareSplitTitle(): String =
  getString(R.string.title_dialog_share_split)

/**
 * The resource's only format argument is zero run through NumberFormatter.formatPrice, so the
 * wording depends on that formatter's output for zero.
 */
fun Context.getTeamBankruptDescription(): String =
  getString(
    R.string.desc_notification_team_bankrupt,
    NumberFormatter.formatPrice(BigDecimal.ZERO)
  )

/**
 * A null team name yields a null title instead of formatting the resource with a missing argument,
 * and getTitle passes that null on.
 */
private fun Context.getTeamBankruptTitle(teamName: String?): String? =
  teamName?.let {
    getString(R.string.title_notification_team_bankrupt, teamName)
  }

/**
 * Returns null both when variables is missing and when it has no team id; getTeamName below
 * behaves the same way.
 */
fun Notification.getTeamId(): String? =
  variables?.teamId

fun Notification.getTeamName(): String? =
  variables?.teamName

/**
 * Reads the "teamName" key of the push map, and an absent key gives null.
 */
fun Map<String, String>.getTeamName(): String? =
  get("teamName")

/**
 * A null type yields an empty string, not null, and a non-null stored title wins over any
 * resource. Otherwise the type picks the builder. For example, SHARE_BUY_SUCCESSFUL with orderType
 * LIMIT gives title_limit_buy_executed, but the same type with a null orderType gives null. CUSTOM
 * returns the title from variables, and types outside the seven listed give null.
 */
fun Notification.getTitle(context: Context): String? =
  when (type) {
    null -> ""
    else -> {
      if (title != null) title
      else when (type) {
        NotificationType.SHARE_BUY_SUCCESSFUL ->
          context.getBuyExecutedTitle(getOrderType())
        NotificationType.SHARE_SELL_SUCCESSFUL ->
          context.getSellExecutedTitle(getOrderType())
        NotificationType.SHARE_BUY_UNSUCCESSFUL ->
          context.getBuyUnexecutedTitle(getOrderType())
        NotificationType.SHARE_SELL_UNSUCCESSFUL ->
          context.getSellUnexecutedTitle(getOrderType())
        NotificationType.TEAM_BANKRUPT ->
          context.getTeamBankruptTitle(getTeamName())
        NotificationType.SHARE_SPLIT ->
          context.getShareSplitTitle()
        NotificationType.CUSTOM ->
          getCustomTitle()
        else -> null
      }
    }
  }

/**
 * Has no stored title to prefer, so it relies on the type alone. A missing "type" key makes
 * notificationType null, which falls to the else branch and returns null.
 */
fun Map<String, String>.getTitle(context: Context): String? =
  getNotificationType()
    .let { notificationType ->
      when (notificationType) {
        NotificationType.SHARE_BUY_SUCCESSFUL ->
          context.getBuyExecutedTitle(getOrderType())
        NotificationType.SHARE_SELL_SUCCESSFUL ->
          context.getSellExecutedTitle(getOrderType())
        NotificationType.SHARE_BUY_UNSUCCESSFUL ->
          context.getBuyUnexecutedTitle(getOrderType())
        NotificationType.SHARE_SELL_UNSUCCESSFUL ->
          context.getSellUnexecutedTitle(getOrderType())
        NotificationType.TEAM_BANKRUPT ->
          context.getTeamBankruptTitle(getTeamName())
        NotificationType.SHARE_SPLIT ->
          context.getShareSplitTitle()
        NotificationType.CUSTOM ->
          getCustomTitle()
        else -> null
      }
    }

private fun Notification.isCustom(): Boolean = type == NotificationType.CUSTOM

/**
 * This predicate and the three below pair a buy-or-sell outcome with an order type. A missing
 * variables or orderType makes all four false.
 */
private fun Notification.isLimitBuySellSuccessful(): Boolean =
  (type == NotificationType.SHARE_BUY_SUCCESSFUL
    || type == NotificationType.SHARE_SELL_SUCCESSFUL)
    && variables?.orderType == Order.Type.LIMIT

private fun Notification.isLimitBuySellUnsuccessful(): Boolean =
  (type == NotificationType.SHARE_BUY_UNSUCCESSFUL
    || type == NotificationType.SHARE_SELL_UNSUCCESSFUL)
    && variables?.orderType == Order.Type.LIMIT

private fun Notification.isMarketBuySellSuccessful(): Boolean =
  (type == NotificationType.SHARE_BUY_SUCCESSFUL
    || type == NotificationType.SHARE_SELL_SUCCESSFUL)
    && variables?.orderType == Order.Type.MARKET

private fun Notification.isMarketBuySellUnsuccessful(): Boolean =
  (type == NotificationType.SHARE_BUY_UNSUCCESSFUL
    || type == NotificationType.SHARE_SELL_UNSUCCESSFUL)
    && variables?.orderType == Order.Type.MARKET

private fun Notification.isShareSplit(): Boolean = type == NotificationType.SHARE_SPLIT

private fun Notification.isTeamBankrupt(): Boolean = type == NotificationType.TEAM_BANKRUPT

/**
 * A null receiver gives false here and in isShareOrderType, and the two sets of types do not
 * overlap.
 */
fun NotificationType?.isNonOrderType(): Boolean =
  this == NotificationType.TEAM_BANKRUPT
    || this == NotificationType.SHARE_SPLIT
    || this == NotificationType.CUSTOM

fun NotificationType?.isShareOrderType(): Boolean =
  this == NotificationType.SHARE_BUY_SUCCESSFUL
    || this == NotificationType.SHARE_BUY_UNSUCCESSFUL
    || this == NotificationType.SHARE_SELL_SUCCESSFUL
    || this == NotificationType.SHARE_SELL_UNSUCCESSFUL

/**
 * The team fields are null when variables is missing.
 */
fun Notification.toBankruptNotification(): BankruptNotification =
  BankruptNotification(
    id = id,
    teamId = getTeamId(),
    teamName = getTeamName()
  )

fun Notification.toCustomMessageNotification(): CustomMessageNotification =
  CustomMessageNotification(id, getCustomTitle(), getCustomContent())

/**
 * The description comes from getOrderDescription, so it is null unless share amount, team name and
 * order type are all present. The annotation carries the opt-in requirement up from the
 * description builders.
 */
@ExperimentalContracts
fun Notification.toOrderNotification(context: Context): OrderNotification =
  OrderNotification(
    id = id,
    type = type,
    orderId = getOrderId(),
    orderType = getOrderType(),
    description = getOrderDescription(context)
  )

/**
 * getNotificationType throws when "type" holds a string that is not an enum constant name.
 */
fun Map<String, String>.toPushNotificationData(): PushNotificationData =
  PushNotificationData(getNotificationId(), getOrderId(), getNotificationType())

fun Notification.toSplitNotification(): SplitNotification =
  SplitNotification(id)

/**
 * Mirrors toOrderNotification but reads the push map. Both the type and order type parse with
 * valueOf, so an unrecognized string throws rather than becoming null.
 */
@ExperimentalContracts
fun createOrderNotification(context: Context, data: Map<String, String>): OrderNotification {
  return OrderNotification(
    id = data.getNotificationId(),
    type = data.getNotificationType(),
    orderId = data.getOrderId(),
    orderType = data.getOrderType(),
    description = data.getOrderDescription(context)
  )
}

/**
 * The order type picks between market and limit text, and a null order type yields null.
 */
private fun Context.getBuyExecutedTitle(type: Order.Type?): String? = when (type) {
  Order.Type.MARKET -> getString(R.string.title_market_buy_executed)
  Order.Type.LIMIT -> getString(R.string.title_limit_buy_executed)
  else -> null
}

/**
 * shareAmount and teamName are the format arguments, in that order. For example, "10", "Lions" and
 * MARKET give desc_market_buy_executed formatted with "10" then "Lions". If any argument is null,
 * the result is null.
 */
@ExperimentalContracts
fun Context.getBuyShareSuccessfulDescription(shareAmount: String?, teamName: String?, orderType: Order.Type?): String? =
  if (areOrderFieldsPresent(shareAmount, teamName, orderType)) {
    when (orderType) {
      Order.Type.MARKET -> getString(R.string.desc_market_buy_executed, shareAmount, teamName)
      Order.Type.LIMIT -> getString(R.string.desc_limit_buy_executed, shareAmount, teamName)
      else -> null
    }
  }
  else null

/**
 * Same rule as the successful-buy builder, using the not-executed resources.
 */
@ExperimentalContracts
fun Context.getBuyShareUnsuccessfulDescription(shareAmount: String?, teamName: String?, orderType: Order.Type?): String? =
  if (areOrderFieldsPresent(shareAmount, teamName, orderType)) {
    when (orderType) {
      Order.Type.MARKET -> getString(R.string.desc_market_buy_not_executed, shareAmount, teamName)
      Order.Type.LIMIT -> getString(R.string.desc_limit_buy_not_executed, shareAmount, teamName)
      else -> null
    }
  }
  else null

/**
 * Custom notifications keep their body in variables.content, and the map counterpart uses the
 * "content" key.
 */
fun Notification.getCustomContent(): String? =
  variables?.content

fun Map<String, String>.getCustomContent(): String? =
  get("content")

fun Notification.getCustomTitle(): String? =
  variables?.title

/**
 * Reads the push map's "title" key, which getTitle uses for CUSTOM.
 */
fun Map<String, String>.getCustomTitle(): String? =
  get("title")

/**
 * Like getTitle, a null type gives an empty string and a stored description takes priority. The
 * order branches pass the share amount already formatted by Notification.getShareAmount.
 */
@ExperimentalContracts
fun Notification.getDescription(context: Context): String? =
  when (type) {
    null -> ""
    else -> {
      if (description != null) description
      else when (type) {
        NotificationType.SHARE_BUY_SUCCESSFUL ->
          context.getBuyShareSuccessfulDescription(getShareAmount(), getTeamName(), getOrderType())
        NotificationType.SHARE_SELL_SUCCESSFUL ->
          context.getSellShareSuccessfulDescription(getShareAmount(), getTeamName(), getOrderType())
        NotificationType.SHARE_BUY_UNSUCCESSFUL ->
          context.getBuyShareUnsuccessfulDescription(getShareAmount(), getTeamName(), getOrderType())
        NotificationType.SHARE_SELL_UNSUCCESSFUL ->
          context.getSellShareUnsuccessfulDescription(getShareAmount(), getTeamName(), getOrderType())
        NotificationType.TEAM_BANKRUPT ->
          context.getTeamBankruptDescription()
        NotificationType.SHARE_SPLIT ->
          context.getShareSplitDescription()
        NotificationType.CUSTOM ->
          getCustomContent()
        else -> null
      }
    }
  }

/**
 * Unlike the Notification version, the share amount reaches the resource as the raw map string,
 * without NumberFormatter.formatShares.
 */
@ExperimentalContracts
fun Map<String, String>.getDescription(context: Context): String? =
  getNotificationType()
    .let { notificationType ->
      when (notificationType) {
        NotificationType.SHARE_BUY_SUCCESSFUL ->
          context.getBuyShareSuccessfulDescription(getShareAmount(), getTeamName(), getOrderType())
        NotificationType.SHARE_SELL_SUCCESSFUL ->
          context.getSellShareSuccessfulDescription(getShareAmount(), getTeamName(), getOrderType())
        NotificationType.SHARE_BUY_UNSUCCESSFUL ->
          context.getBuyShareUnsuccessfulDescription(getShareAmount(), getTeamName(), getOrderType())
        NotificationType.SHARE_SELL_UNSUCCESSFUL ->
          context.getSellShareUnsuccessfulDescription(getShareAmount(), getTeamName(), getOrderType())
        NotificationType.TEAM_BANKRUPT ->
          context.getTeamBankruptDescription()
        NotificationType.SHARE_SPLIT ->
          context.getShareSplitDescription()
        NotificationType.CUSTOM ->
          getCustomContent()
        else -> null
      }
    }

/**
 * The first matching predicate wins. An order notification whose orderType is neither MARKET nor
 * LIMIT matches none of the checks and gets a null icon, as does any unlisted type.
 */
fun Notification.getIconResId(): Int? =
  when {
    isTeamBankrupt() -> R.drawable.ic_notification_bankrupt
    isShareSplit() -> R.drawable.ic_notification_share_split
    isMarketBuySellSuccessful() -> R.drawable.ic_notification_market_buy_sell_successful
    isLimitBuySellSuccessful() -> R.drawable.ic_notification_limit_buy_sell_successful
    isMarketBuySellUnsuccessful() -> R.drawable.ic_notification_market_buy_sell_unsuccessful
    isLimitBuySellUnsuccessful() -> R.drawable.ic_notification_limit_buy_sell_unsuccessful
    isCustom() -> R.drawable.ic_notification_custom_message
    else -> null
  }

fun Map<String, String>.getNotificationId(): String? =
  get("notificationId")

/**
 * valueOf needs an exact, case-sensitive enum constant name and throws IllegalArgumentException
 * otherwise. A missing key gives null without calling it.
 */
fun Map<String, String>.getNotificationType(): NotificationType? =
  get("type")
    ?.let { type ->
      NotificationType.valueOf(type)
    }

/**
 * Each early return fires before the type is examined, so the builders' own null check always
 * passes here. Non-order types fall to null.
 */
@ExperimentalContracts
fun Notification.getOrderDescription(context: Context): String? {
  val shareAmount = getShareAmount() ?: return null
  val teamName = getTeamName() ?: return null
  val orderType = getOrderType() ?: return null
  return when (type) {
    NotificationType.SHARE_BUY_SUCCESSFUL -> context.getBuyShareSuccessfulDescription(
      shareAmount, teamName, orderType
    )
    NotificationType.SHARE_SELL_SUCCESSFUL -> context.getSellShareSuccessfulDescription(
      shareAmount, teamName, orderType
    )
    NotificationType.SHARE_BUY_UNSUCCESSFUL -> context.getBuyShareUnsuccessfulDescription(
      shareAmount, teamName, orderType
    )
    NotificationType.SHARE_SELL_UNSUCCESSFUL -> context.getSellShareUnsuccessfulDescription(
      shareAmount, teamName, orderType
    )
    else -> null
  }
}

/**
 * Checks the type first, so a push map without "type" returns null before any other key is read.
 */
@ExperimentalContracts
fun Map<String, String>.getOrderDescription(context: Context): String? {
  val type = getNotificationType() ?: return null
  val shareAmount = getShareAmount() ?: return null
  val teamName = getTeamName() ?: return null
  val orderType = getOrderType() ?: return null
  return when (type) {
    NotificationType.SHARE_BUY_SUCCESSFUL -> context.getBuyShareSuccessfulDescription(
      shareAmount, teamName, orderType
    )
    NotificationType.SHARE_SELL_SUCCESSFUL -> context.getSellShareSuccessfulDescription(
      shareAmount, teamName, orderType
    )
    NotificationType.SHARE_BUY_UNSUCCESSFUL -> context.getBuyShareUnsuccessfulDescription(
      shareAmount, teamName, orderType
    )
    NotificationType.SHARE_SELL_UNSUCCESSFUL -> context.getSellShareUnsuccessfulDescription(
      shareAmount, teamName, orderType
    )
    else -> null
  }
}

fun Notification.getOrderId(): String? =
  variables?.orderId

fun Map<String, String>.getOrderId(): String? =
  get("orderId")

fun Notification.getOrderType(): Order.Type? =
  variables?.orderType

/**
 * Parses the same way as getNotificationType, so an unknown order type string throws and an absent
 * key gives null.
 */
fun Map<String, String>.getOrderType(): Order.Type? =
  get("orderType")
    ?.let { type ->
      Order.Type.valueOf(type)
    }

/**
 * Mirror of getBuyExecutedTitle for sell orders.
 */
private fun Context.getSellExecutedTitle(orderType: Order.Type?): String? = when (orderType) {
  Order.Type.MARKET -> getString(R.string.title_market_sell_executed)
  Order.Type.LIMIT -> getString(R.string.title_limit_sell_executed)
  else -> null
}

/**
 * Same argument order and null rule as getBuyShareSuccessfulDescription, using the sell-executed
 * resources.
 */
@ExperimentalContracts
fun Context.getSellShareSuccessfulDescription(shareAmount: String?, teamName: String?, orderType: Order.Type?): String? =
  if (areOrderFieldsPresent(shareAmount, teamName, orderType)) {
    when (orderType) {
      Order.Type.MARKET -> getString(R.string.desc_market_sell_executed, shareAmount, teamName)
      Order.Type.LIMIT -> getString(R.string.desc_limit_sell_executed, shareAmount, teamName)
      else -> null
    }
  }
  else null

/**
 * Sell counterpart of getBuyShareUnsuccessfulDescription, using the not-executed resources.
 */
@ExperimentalContracts
fun Context.getSellShareUnsuccessfulDescription(shareAmount: String?, teamName: String?, orderType: Order.Type?): String? =
  if (areOrderFieldsPresent(shareAmount, teamName, orderType)) {
    when (orderType) {
      Order.Type.MARKET -> getString(R.string.desc_market_sell_not_executed, shareAmount, teamName)
      Order.Type.LIMIT -> getString(R.string.desc_limit_sell_not_executed, shareAmount, teamName)
      else -> null
    }
  }
  else null

/**
 * Formats the stored amount for display, whereas the map variant below returns the raw string. The
 * same amount can therefore render differently depending on its source.
 */
fun Notification.getShareAmount(): String? =
  variables?.shareAmount
    ?.let { shareAmount ->
      NumberFormatter.formatShares(shareAmount)
    }

fun Map<String, String>.getShareAmount(): String? =
  get("shareAmount")

/**
 * Selects the not-executed buy title by order type, and a null order type yields null.
 */
private fun Context.getBuyUnexecutedTitle(orderType: Order.Type?): String? = when (orderType) {
  Order.Type.MARKET -> getString(R.string.title_market_buy_not_executed)
  Order.Type.LIMIT -> getString(R.string.title_limit_buy_not_executed)
  else -> null
}

/**
 * Selects the not-executed sell title by order type, and a null order type yields null.
 */
private fun Context.getSellUnexecutedTitle(orderType: Order.Type?): String? = when (orderType) {
  Order.Type.MARKET -> getString(R.string.title_market_sell_not_executed)
  Order.Type.LIMIT -> getString(R.string.title_limit_sell_not_executed)
  else -> null
}

/**
 * True only when all three arguments are non-null, and all four description builders return null
 * otherwise.
 */
@ExperimentalContracts
private fun areOrderFieldsPresent(shareAmount: String?, teamName: String?, orderType: Order.Type?) =
  !(shareAmount == null || teamName == null || orderType == null)
