/*
 * Holds Android style attribute id tables alongside one stateless class that fills several
 * unrelated callback roles. The encode method copies a GIF drawable's raw bytes to a file through
 * a read-only view of its data buffer. The dispose method ends a script session by removing each
 * registered event handler from the session's engine and then emptying the session's handler set.
 * The other methods return fixed or delegated values: a fixed time range, a byte count of -1, the
 * SOURCE strategy, and a value read through Platform.instance, while seeking does nothing. The
 * class has no instance fields, so the two shared instances behave the same and calls need no
 * particular order.
 */
package gif.encoder;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.HashSet;

import k3.BufferWriter;

import l4.Logger;

import l5.SizeInput;
import l5.JsSession;
import l5.JsSessionState;
import l5.Seekable;
import l5.EventHandler;
import l5.SessionCallback;
import l5.TimeRange;
import l5.Timeline;
import l5.TimelineProvider;

import o2.EncodeOptions;
import o2.EncodeStrategy;
import o2.ResourceEncoder;

import q2.Resource;

import q5.Platform;

import w5.ExecutorProvider;
import w5.GlobalLocks;
import w5.Lock;

/**
 * Implements five interfaces with one object and no per-instance state, so each method depends
 * only on its arguments and on static or external objects it reaches. Any instance can serve any
 * of these roles without setup.
 */
public class GifDrawableEncoder implements ResourceEncoder, Seekable, SessionCallback, TimelineProvider, ExecutorProvider {
    /**
     * Attribute ids, all from the app's own R class. If an array like this is passed to
     * obtainStyledAttributes, the position of each id is the index read back from the TypedArray.
     * Inserting, removing or reordering entries therefore shifts which index holds which attribute
     * for every reader of this table.
     */
    public static final int[] ActionBarAttrs = {com.mushroom.fungi.identifier.finder.R.attr.background,
            com.mushroom.fungi.identifier.finder.R.attr.backgroundSplit,
            com.mushroom.fungi.identifier.finder.R.attr.backgroundStacked,
            com.mushroom.fungi.identifier.finder.R.attr.contentInsetEnd,
            com.mushroom.fungi.identifier.finder.R.attr.contentInsetEndWithActions,
            com.mushroom.fungi.identifier.finder.R.attr.contentInsetLeft,
            com.mushroom.fungi.identifier.finder.R.attr.contentInsetRight,
            com.mushroom.fungi.identifier.finder.R.attr.contentInsetStart,
            com.mushroom.fungi.identifier.finder.R.attr.contentInsetStartWithNavigation,
            com.mushroom.fungi.identifier.finder.R.attr.customNavigationLayout,
            com.mushroom.fungi.identifier.finder.R.attr.displayOptions,
            com.mushroom.fungi.identifier.finder.R.attr.divider, com.mushroom.fungi.identifier.finder.R.attr.elevation,
            com.mushroom.fungi.identifier.finder.R.attr.height,
            com.mushroom.fungi.identifier.finder.R.attr.hideOnContentScroll,
            com.mushroom.fungi.identifier.finder.R.attr.homeAsUpIndicator,
            com.mushroom.fungi.identifier.finder.R.attr.homeLayout, com.mushroom.fungi.identifier.finder.R.attr.icon,
            com.mushroom.fungi.identifier.finder.R.attr.indeterminateProgressStyle,
            com.mushroom.fungi.identifier.finder.R.attr.itemPadding, com.mushroom.fungi.identifier.finder.R.attr.logo,
            com.mushroom.fungi.identifier.finder.R.attr.navigationMode,
            com.mushroom.fungi.identifier.finder.R.attr.popupTheme,
            com.mushroom.fungi.identifier.finder.R.attr.progressBarPadding,
            com.mushroom.fungi.identifier.finder.R.attr.progressBarStyle,
            com.mushroom.fungi.identifier.finder.R.attr.subtitle,
            com.mushroom.fungi.identifier.finder.R.attr.subtitleTextStyle,
            com.mushroom.fungi.identifier.finder.R.attr.title,
            com.mushroom.fungi.identifier.finder.R.attr.titleTextStyle};
    /**
     * Single framework id, so a TypedArray built from it has exactly one index, 0, for
     * layout_gravity.
     */
    public static final int[] LayoutGravityAttrs = {android.R.attr.layout_gravity};
    /**
     * Single framework id, so its only index is 0, holding minWidth.
     */
    public static final int[] MinWidthAttrs = {android.R.attr.minWidth};
    /**
     * Shares background, backgroundSplit, height, subtitleTextStyle and titleTextStyle ids with
     * ActionBarAttrs. Their indices still differ between the two tables because each table numbers
     * its own positions.
     */
    public static final int[] ActionBarContextualAttrs = {com.mushroom.fungi.identifier.finder.R.attr.background,
            com.mushroom.fungi.identifier.finder.R.attr.backgroundSplit,
            com.mushroom.fungi.identifier.finder.R.attr.closeItemLayout,
            com.mushroom.fungi.identifier.finder.R.attr.height,
            com.mushroom.fungi.identifier.finder.R.attr.subtitleTextStyle,
            com.mushroom.fungi.identifier.finder.R.attr.titleTextStyle};
    /**
     * Index 0 is the framework layout attribute, and every later index is an app attribute. A
     * reader that expects the framework id first depends on that order.
     */
    public static final int[] AlertDialogAttrs = {android.R.attr.layout,
            com.mushroom.fungi.identifier.finder.R.attr.buttonIconDimen,
            com.mushroom.fungi.identifier.finder.R.attr.buttonPanelSideLayout,
            com.mushroom.fungi.identifier.finder.R.attr.listItemLayout,
            com.mushroom.fungi.identifier.finder.R.attr.listLayout,
            com.mushroom.fungi.identifier.finder.R.attr.multiChoiceItemLayout,
            com.mushroom.fungi.identifier.finder.R.attr.showTitle,
            com.mushroom.fungi.identifier.finder.R.attr.singleChoiceItemLayout};
    /**
     * The framework src id sits at index 0, ahead of the app's srcCompat, tint and tintMode. Both
     * source attributes can therefore be read from one TypedArray at separate indices.
     */
    public static final int[] AppCompatImageViewAttrs = {android.R.attr.src,
            com.mushroom.fungi.identifier.finder.R.attr.srcCompat,
            com.mushroom.fungi.identifier.finder.R.attr.tint, com.mushroom.fungi.identifier.finder.R.attr.tintMode};
    /**
     * Framework thumb at index 0 is followed by the app's tick mark attributes, so one lookup
     * covers both sets.
     */
    public static final int[] AppCompatSeekBarAttrs = {android.R.attr.thumb,
            com.mushroom.fungi.identifier.finder.R.attr.tickMark,
            com.mushroom.fungi.identifier.finder.R.attr.tickMarkTint,
            com.mushroom.fungi.identifier.finder.R.attr.tickMarkTintMode};
    /**
     * Holds only framework ids: textAppearance first, then the compound drawable sides. Top,
     * bottom, left, right, start and end each get their own index in the order listed.
     */
    public static final int[] AppCompatTextHelperAttrs = {android.R.attr.textAppearance, android.R.attr.drawableTop,
            android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight,
            android.R.attr.drawableStart, android.R.attr.drawableEnd};
    /**
     * Index 0 is framework textAppearance, followed by app ids for auto-sizing, compat drawables
     * and text metrics. One entry, fontVariationSettings, comes from a different package's R class
     * rather than the app's. Its position between fontFamily and lastBaselineToBottomHeight fixes
     * its index like any other entry.
     */
    public static final int[] AppCompatTextViewAttrs = {android.R.attr.textAppearance,
            com.mushroom.fungi.identifier.finder.R.attr.autoSizeMaxTextSize,
            com.mushroom.fungi.identifier.finder.R.attr.autoSizeMinTextSize,
            com.mushroom.fungi.identifier.finder.R.attr.autoSizePresetSizes,
            com.mushroom.fungi.identifier.finder.R.attr.autoSizeStepGranularity,
            com.mushroom.fungi.identifier.finder.R.attr.autoSizeTextType,
            com.mushroom.fungi.identifier.finder.R.attr.drawableBottomCompat,
            com.mushroom.fungi.identifier.finder.R.attr.drawableEndCompat,
            com.mushroom.fungi.identifier.finder.R.attr.drawableLeftCompat,
            com.mushroom.fungi.identifier.finder.R.attr.drawableRightCompat,
            com.mushroom.fungi.identifier.finder.R.attr.drawableStartCompat,
            com.mushroom.fungi.identifier.finder.R.attr.drawableTint,
            com.mushroom.fungi.identifier.finder.R.attr.drawableTintMode,
            com.mushroom.fungi.identifier.finder.R.attr.drawableTopCompat,
            com.mushroom.fungi.identifier.finder.R.attr.firstBaselineToTopHeight,
            com.mushroom.fungi.identifier.finder.R.attr.fontFamily, com.youth.banner.R.attr.fontVariationSettings,
            com.mushroom.fungi.identifier.finder.R.attr.lastBaselineToBottomHeight,
            com.mushroom.fungi.identifier.finder.R.attr.lineHeight,
            com.mushroom.fungi.identifier.finder.R.attr.textAllCaps,
            com.mushroom.fungi.identifier.finder.R.attr.textLocale};
    /**
     * Starts with two framework ids, windowIsFloating and windowAnimationStyle, at indices 0 and
     * 1, followed by a long run of app theme attributes. Because readers address these by
     * position, adding a theme attribute anywhere except the end renumbers every attribute after
     * it.
     */
    public static final int[] AppCompatThemeAttrs = {android.R.attr.windowIsFloating,
            android.R.attr.windowAnimationStyle,
            com.mushroom.fungi.identifier.finder.R.attr.actionBarDivider,
            com.mushroom.fungi.identifier.finder.R.attr.actionBarItemBackground,
            com.mushroom.fungi.identifier.finder.R.attr.actionBarPopupTheme,
            com.mushroom.fungi.identifier.finder.R.attr.actionBarSize,
            com.mushroom.fungi.identifier.finder.R.attr.actionBarSplitStyle,
            com.mushroom.fungi.identifier.finder.R.attr.actionBarStyle,
            com.mushroom.fungi.identifier.finder.R.attr.actionBarTabBarStyle,
            com.mushroom.fungi.identifier.finder.R.attr.actionBarTabStyle,
            com.mushroom.fungi.identifier.finder.R.attr.actionBarTabTextStyle,
            com.mushroom.fungi.identifier.finder.R.attr.actionBarTheme,
            com.mushroom.fungi.identifier.finder.R.attr.actionBarWidgetTheme,
            com.mushroom.fungi.identifier.finder.R.attr.actionButtonStyle,
            com.mushroom.fungi.identifier.finder.R.attr.actionDropDownStyle,
            com.mushroom.fungi.identifier.finder.R.attr.actionMenuTextAppearance,
            com.mushroom.fungi.identifier.finder.R.attr.actionMenuTextColor,
            com.mushroom.fungi.identifier.finder.R.attr.actionModeBackground,
            com.mushroom.fungi.identifier.finder.R.attr.actionModeCloseButtonStyle,
            com.mushroom.fungi.identifier.finder.R.attr.actionModeCloseContentDescription,
            com.mushroom.fungi.identifier.finder.R.attr.actionModeCloseDrawable,
            com.mushroom.fungi.identifier.finder.R.attr.actionModeCopyDrawable,
            com.mushroom.fungi.identifier.finder.R.attr.actionModeCutDrawable,
            com.mushroom.fungi.identifier.finder.R.attr.actionModeFindDrawable,
            com.mushroom.fungi.identifier.finder.R.attr.actionModePasteDrawable,
            com.mushroom.fungi.identifier.finder.R.attr.actionModePopupWindowStyle,
            com.mushroom.fungi.identifier.finder.R.attr.actionModeSelectAllDrawable,
            com.mushroom.fungi.identifier.finder.R.attr.actionModeShareDrawable,
            com.mushroom.fungi.identifier.finder.R.attr.actionModeSplitBackground,
            com.mushroom.fungi.identifier.finder.R.attr.actionModeStyle,
            com.mushroom.fungi.identifier.finder.R.attr.actionModeTheme,
            com.mushroom.fungi.identifier.finder.R.attr.actionModeWebSearchDrawable,
            com.mushroom.fungi.identifier.finder.R.attr.actionOverflowButtonStyle,
            com.mushroom.fungi.identifier.finder.R.attr.actionOverflowMenuStyle,
            com.mushroom.fungi.identifier.finder.R.attr.activityChooserViewStyle,
            com.mushroom.fungi.identifier.finder.R.attr.alertDialogButtonGroupStyle,
            com.mushroom.fungi.identifier.finder.R.attr.alertDialogCenterButtons,
            com.mushroom.fungi.identifier.finder.R.attr.alertDialogStyle,
            com.mushroom.fungi.identifier.finder.R.attr.alertDialogTheme,
            com.mushroom.fungi.identifier.finder.R.attr.autoCompleteTextViewStyle,
            com.mushroom.fungi.identifier.finder.R.attr.borderlessButtonStyle,
            com.mushroom.fungi.identifier.finder.R.attr.buttonBarButtonStyle,
            com.mushroom.fungi.identifier.finder.R.attr.buttonBarNegativeButtonStyle,
            com.mushroom.fungi.identifier.finder.R.attr.buttonBarNeutralButtonStyle,
            com.mushroom.fungi.identifier.finder.R.attr.buttonBarPositiveButtonStyle,
            com.mushroom.fungi.identifier.finder.R.attr.buttonBarStyle,
            com.mushroom.fungi.identifier.finder.R.attr.buttonStyle,
            com.mushroom.fungi.identifier.finder.R.attr.buttonStyleSmall,
            com.mushroom.fungi.identifier.finder.R.attr.checkboxStyle,
            com.mushroom.fungi.identifier.finder.R.attr.checkedTextViewStyle,
            com.mushroom.fungi.identifier.finder.R.attr.colorAccent,
            com.mushroom.fungi.identifier.finder.R.attr.colorBackgroundFloating,
            com.mushroom.fungi.identifier.finder.R.attr.colorButtonNormal,
            com.mushroom.fungi.identifier.finder.R.attr.colorControlActivated,
            com.mushroom.fungi.identifier.finder.R.attr.colorControlHighlight,
            com.mushroom.fungi.identifier.finder.R.attr.colorControlNormal,
            com.mushroom.fungi.identifier.finder.R.attr.colorError,
            com.mushroom.fungi.identifier.finder.R.attr.colorPrimary,
            com.mushroom.fungi.identifier.finder.R.attr.colorPrimaryDark,
            com.mushroom.fungi.identifier.finder.R.attr.colorSwitchThumbNormal,
            com.mushroom.fungi.identifier.finder.R.attr.controlBackground,
            com.mushroom.fungi.identifier.finder.R.attr.dialogCornerRadius,
            com.mushroom.fungi.identifier.finder.R.attr.dialogPreferredPadding,
            com.mushroom.fungi.identifier.finder.R.attr.dialogTheme,
            com.mushroom.fungi.identifier.finder.R.attr.dividerHorizontal,
            com.mushroom.fungi.identifier.finder.R.attr.dividerVertical,
            com.mushroom.fungi.identifier.finder.R.attr.dropDownListViewStyle,
            com.mushroom.fungi.identifier.finder.R.attr.dropdownListPreferredItemHeight,
            com.mushroom.fungi.identifier.finder.R.attr.editTextBackground,
            com.mushroom.fungi.identifier.finder.R.attr.editTextColor,
            com.mushroom.fungi.identifier.finder.R.attr.editTextStyle,
            com.mushroom.fungi.identifier.finder.R.attr.homeAsUpIndicator,
            com.mushroom.fungi.identifier.finder.R.attr.imageButtonStyle,
            com.mushroom.fungi.identifier.finder.R.attr.listChoiceBackgroundIndicator,
            com.mushroom.fungi.identifier.finder.R.attr.listChoiceIndicatorMultipleAnimated,
            com.mushroom.fungi.identifier.finder.R.attr.listChoiceIndicatorSingleAnimated,
            com.mushroom.fungi.identifier.finder.R.attr.listDividerAlertDialog,
            com.mushroom.fungi.identifier.finder.R.attr.listMenuViewStyle,
            com.mushroom.fungi.identifier.finder.R.attr.listPopupWindowStyle,
            com.mushroom.fungi.identifier.finder.R.attr.listPreferredItemHeight,
            com.mushroom.fungi.identifier.finder.R.attr.listPreferredItemHeightLarge,
            com.mushroom.fungi.identifier.finder.R.attr.listPreferredItemHeightSmall,
            com.mushroom.fungi.identifier.finder.R.attr.listPreferredItemPaddingEnd,
            com.mushroom.fungi.identifier.finder.R.attr.listPreferredItemPaddingLeft,
            com.mushroom.fungi.identifier.finder.R.attr.listPreferredItemPaddingRight,
            com.mushroom.fungi.identifier.finder.R.attr.listPreferredItemPaddingStart,
            com.mushroom.fungi.identifier.finder.R.attr.panelBackground,
            com.mushroom.fungi.identifier.finder.R.attr.panelMenuListTheme,
            com.mushroom.fungi.identifier.finder.R.attr.panelMenuListWidth,
            com.mushroom.fungi.identifier.finder.R.attr.popupMenuStyle,
            com.mushroom.fungi.identifier.finder.R.attr.popupWindowStyle,
            com.mushroom.fungi.identifier.finder.R.attr.radioButtonStyle,
            com.mushroom.fungi.identifier.finder.R.attr.ratingBarStyle,
            com.mushroom.fungi.identifier.finder.R.attr.ratingBarStyleIndicator,
            com.mushroom.fungi.identifier.finder.R.attr.ratingBarStyleSmall,
            com.mushroom.fungi.identifier.finder.R.attr.searchViewStyle,
            com.mushroom.fungi.identifier.finder.R.attr.seekBarStyle,
            com.mushroom.fungi.identifier.finder.R.attr.selectableItemBackground,
            com.mushroom.fungi.identifier.finder.R.attr.selectableItemBackgroundBorderless,
            com.mushroom.fungi.identifier.finder.R.attr.spinnerDropDownItemStyle,
            com.mushroom.fungi.identifier.finder.R.attr.spinnerStyle,
            com.mushroom.fungi.identifier.finder.R.attr.switchStyle,
            com.mushroom.fungi.identifier.finder.R.attr.textAppearanceLargePopupMenu,
            com.mushroom.fungi.identifier.finder.R.attr.textAppearanceListItem,
            com.mushroom.fungi.identifier.finder.R.attr.textAppearanceListItemSecondary,
            com.mushroom.fungi.identifier.finder.R.attr.textAppearanceListItemSmall,
            com.mushroom.fungi.identifier.finder.R.attr.textAppearancePopupMenuHeader,
            com.mushroom.fungi.identifier.finder.R.attr.textAppearanceSearchResultSubtitle,
            com.mushroom.fungi.identifier.finder.R.attr.textAppearanceSearchResultTitle,
            com.mushroom.fungi.identifier.finder.R.attr.textAppearanceSmallPopupMenu,
            com.mushroom.fungi.identifier.finder.R.attr.textColorAlertDialogListItem,
            com.mushroom.fungi.identifier.finder.R.attr.textColorSearchUrl,
            com.mushroom.fungi.identifier.finder.R.attr.toolbarNavigationButtonStyle,
            com.mushroom.fungi.identifier.finder.R.attr.toolbarStyle,
            com.mushroom.fungi.identifier.finder.R.attr.tooltipForegroundColor,
            com.mushroom.fungi.identifier.finder.R.attr.tooltipFrameBackground,
            com.mushroom.fungi.identifier.finder.R.attr.viewInflaterClass,
            com.mushroom.fungi.identifier.finder.R.attr.windowActionBar,
            com.mushroom.fungi.identifier.finder.R.attr.windowActionBarOverlay,
            com.mushroom.fungi.identifier.finder.R.attr.windowActionModeOverlay,
            com.mushroom.fungi.identifier.finder.R.attr.windowFixedHeightMajor,
            com.mushroom.fungi.identifier.finder.R.attr.windowFixedHeightMinor,
            com.mushroom.fungi.identifier.finder.R.attr.windowFixedWidthMajor,
            com.mushroom.fungi.identifier.finder.R.attr.windowFixedWidthMinor,
            com.mushroom.fungi.identifier.finder.R.attr.windowMinWidthMajor,
            com.mushroom.fungi.identifier.finder.R.attr.windowMinWidthMinor,
            com.mushroom.fungi.identifier.finder.R.attr.windowNoTitle};
    /**
     * Single app id, so allowStacking is always index 0.
     */
    public static final int[] ButtonBarLayoutAttrs = {com.mushroom.fungi.identifier.finder.R.attr.allowStacking};
    /**
     * Framework button id at index 0, then the app's compat button and tint attributes.
     */
    public static final int[] CompoundButtonAttrs = {android.R.attr.button,
            com.mushroom.fungi.identifier.finder.R.attr.buttonCompat,
            com.mushroom.fungi.identifier.finder.R.attr.buttonTint,
            com.mushroom.fungi.identifier.finder.R.attr.buttonTintMode};
    /**
     * The first five indices are framework layout ids from gravity to weightSum, and the
     * divider-related app ids follow them.
     */
    public static final int[] LinearLayoutCompatAttrs = {android.R.attr.gravity, android.R.attr.orientation,
            android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum,
            com.mushroom.fungi.identifier.finder.R.attr.divider,
            com.mushroom.fungi.identifier.finder.R.attr.dividerPadding,
            com.mushroom.fungi.identifier.finder.R.attr.measureWithLargestChild,
            com.mushroom.fungi.identifier.finder.R.attr.showDividers};
    /**
     * Two framework ids: the horizontal offset is at index 0 and the vertical offset at index 1.
     */
    public static final int[] ListPopupWindowAttrs = {android.R.attr.dropDownHorizontalOffset,
            android.R.attr.dropDownVerticalOffset};
    /**
     * Holds only framework ids, covering a menu group's enabled, id, visible, category, order and
     * checkable behaviour.
     */
    public static final int[] MenuGroupAttrs = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible,
            android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    /**
     * Framework menu item ids come first, then app ids for action views, modifiers, tint,
     * showAsAction and tooltip. The framework icon is at index 0 and title at index 7.
     */
    public static final int[] MenuItemAttrs = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id,
            android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory,
            android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick,
            com.mushroom.fungi.identifier.finder.R.attr.actionLayout,
            com.mushroom.fungi.identifier.finder.R.attr.actionProviderClass,
            com.mushroom.fungi.identifier.finder.R.attr.actionViewClass,
            com.mushroom.fungi.identifier.finder.R.attr.alphabeticModifiers,
            com.mushroom.fungi.identifier.finder.R.attr.contentDescription,
            com.mushroom.fungi.identifier.finder.R.attr.iconTint,
            com.mushroom.fungi.identifier.finder.R.attr.iconTintMode,
            com.mushroom.fungi.identifier.finder.R.attr.numericModifiers,
            com.mushroom.fungi.identifier.finder.R.attr.showAsAction,
            com.mushroom.fungi.identifier.finder.R.attr.tooltipText};
    /**
     * Holds framework menu view ids followed by two app ids, preserveIconSpacing and subMenuArrow,
     * at the end.
     */
    public static final int[] MenuViewAttrs = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground,
            android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha,
            com.mushroom.fungi.identifier.finder.R.attr.preserveIconSpacing,
            com.mushroom.fungi.identifier.finder.R.attr.subMenuArrow};
    /**
     * Framework popupBackground and popupAnimationStyle are at indices 0 and 1, and the app's
     * overlapAnchor is last.
     */
    public static final int[] PopupWindowAttrs = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
            com.mushroom.fungi.identifier.finder.R.attr.overlapAnchor};
    /**
     * Holds two app padding ids, paddingBottomNoButtons at index 0 and paddingTopNoTitle at index
     * 1.
     */
    public static final int[] RecycleListViewAttrs = {com.mushroom.fungi.identifier.finder.R.attr.paddingBottomNoButtons,
            com.mushroom.fungi.identifier.finder.R.attr.paddingTopNoTitle};
    /**
     * Four framework ids (focusable, maxWidth, inputType, imeOptions) precede the app's search
     * view icons, hints and layouts. The app's own layout attribute here is a different id from
     * framework layout.
     */
    public static final int[] SearchViewAttrs = {android.R.attr.focusable, android.R.attr.maxWidth,
            android.R.attr.inputType, android.R.attr.imeOptions,
            com.mushroom.fungi.identifier.finder.R.attr.closeIcon,
            com.mushroom.fungi.identifier.finder.R.attr.commitIcon,
            com.mushroom.fungi.identifier.finder.R.attr.defaultQueryHint,
            com.mushroom.fungi.identifier.finder.R.attr.goIcon,
            com.mushroom.fungi.identifier.finder.R.attr.iconifiedByDefault,
            com.mushroom.fungi.identifier.finder.R.attr.layout,
            com.mushroom.fungi.identifier.finder.R.attr.queryBackground,
            com.mushroom.fungi.identifier.finder.R.attr.queryHint,
            com.mushroom.fungi.identifier.finder.R.attr.searchHintIcon,
            com.mushroom.fungi.identifier.finder.R.attr.searchIcon,
            com.mushroom.fungi.identifier.finder.R.attr.submitBackground,
            com.mushroom.fungi.identifier.finder.R.attr.suggestionRowLayout,
            com.mushroom.fungi.identifier.finder.R.attr.voiceIcon};
    /**
     * Four framework spinner ids are followed by the app's popupTheme as the last index.
     */
    public static final int[] SpinnerAttrs = {android.R.attr.entries, android.R.attr.popupBackground,
            android.R.attr.prompt, android.R.attr.dropDownWidth,
            com.mushroom.fungi.identifier.finder.R.attr.popupTheme};
    /**
     * Contains both the framework fontFamily and the app fontFamily at separate indices, so a
     * reader can check each one. As in AppCompatTextViewAttrs, fontVariationSettings is taken from
     * another package's R class.
     */
    public static final int[] TextAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface,
            android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint,
            android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx,
            android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            com.mushroom.fungi.identifier.finder.R.attr.fontFamily, com.youth.banner.R.attr.fontVariationSettings,
            com.mushroom.fungi.identifier.finder.R.attr.textAllCaps,
            com.mushroom.fungi.identifier.finder.R.attr.textLocale};
    /**
     * Framework gravity and minHeight are at indices 0 and 1. Everything after them is an app id
     * for buttons, insets, logo, menu, navigation, subtitle and title styling, in the order
     * listed.
     */
    public static final int[] ToolbarAttrs = {android.R.attr.gravity, android.R.attr.minHeight,
            com.mushroom.fungi.identifier.finder.R.attr.buttonGravity,
            com.mushroom.fungi.identifier.finder.R.attr.collapseContentDescription,
            com.mushroom.fungi.identifier.finder.R.attr.collapseIcon,
            com.mushroom.fungi.identifier.finder.R.attr.contentInsetEnd,
            com.mushroom.fungi.identifier.finder.R.attr.contentInsetEndWithActions,
            com.mushroom.fungi.identifier.finder.R.attr.contentInsetLeft,
            com.mushroom.fungi.identifier.finder.R.attr.contentInsetRight,
            com.mushroom.fungi.identifier.finder.R.attr.contentInsetStart,
            com.mushroom.fungi.identifier.finder.R.attr.contentInsetStartWithNavigation,
            com.mushroom.fungi.identifier.finder.R.attr.logo,
            com.mushroom.fungi.identifier.finder.R.attr.logoDescription,
            com.mushroom.fungi.identifier.finder.R.attr.maxButtonHeight,
            com.mushroom.fungi.identifier.finder.R.attr.menu,
            com.mushroom.fungi.identifier.finder.R.attr.navigationContentDescription,
            com.mushroom.fungi.identifier.finder.R.attr.navigationIcon,
            com.mushroom.fungi.identifier.finder.R.attr.popupTheme,
            com.mushroom.fungi.identifier.finder.R.attr.subtitle,
            com.mushroom.fungi.identifier.finder.R.attr.subtitleTextAppearance,
            com.mushroom.fungi.identifier.finder.R.attr.subtitleTextColor,
            com.mushroom.fungi.identifier.finder.R.attr.title, com.mushroom.fungi.identifier.finder.R.attr.titleMargin,
            com.mushroom.fungi.identifier.finder.R.attr.titleMarginBottom,
            com.mushroom.fungi.identifier.finder.R.attr.titleMarginEnd,
            com.mushroom.fungi.identifier.finder.R.attr.titleMarginStart,
            com.mushroom.fungi.identifier.finder.R.attr.titleMarginTop,
            com.mushroom.fungi.identifier.finder.R.attr.titleMargins,
            com.mushroom.fungi.identifier.finder.R.attr.titleTextAppearance,
            com.mushroom.fungi.identifier.finder.R.attr.titleTextColor};
    /**
     * Both the framework theme (index 0) and the app theme (last index) appear, with distinct ids,
     * so a reader can fall back from one to the other.
     */
    public static final int[] ViewAttrs = {android.R.attr.theme, android.R.attr.focusable,
            com.mushroom.fungi.identifier.finder.R.attr.paddingEnd,
            com.mushroom.fungi.identifier.finder.R.attr.paddingStart, com.mushroom.fungi.identifier.finder.R.attr.theme};
    /**
     * Framework background at index 0, then the app's backgroundTint and backgroundTintMode.
     */
    public static final int[] ViewBackgroundHelperAttrs = {android.R.attr.background,
            com.mushroom.fungi.identifier.finder.R.attr.backgroundTint,
            com.mushroom.fungi.identifier.finder.R.attr.backgroundTintMode};
    /**
     * Holds only framework ids: id, layout and inflatedId at indices 0, 1 and 2.
     */
    public static final int[] ViewStubCompatAttrs = {android.R.attr.id, android.R.attr.layout,
            android.R.attr.inflatedId};
    /**
     * Created once when the class is initialised. With no instance fields it behaves exactly like
     * secondaryInstance and any newly constructed object.
     */
    public static final GifDrawableEncoder primaryInstance = new GifDrawableEncoder();
    /**
     * A second shared instance, separate from primaryInstance only by reference identity.
     */
    public static final GifDrawableEncoder secondaryInstance = new GifDrawableEncoder();

    /**
     * Sets no state. All behaviour comes from the methods, which read only their arguments and
     * static or external objects.
     */
    public GifDrawableEncoder() {
    }

    /**
     * Ends a script session by detaching every event handler the session recorded and then
     * forgetting them. Calling it again on the same session finds an empty set and removes
     * nothing.
     */
    @Override
    public void dispose(Object obj) {
        // The argument must be a JsSession. Any other type fails here with ClassCastException
        // before anything is logged or removed.
        JsSession session = (JsSession) obj;
        Logger.log("Ending javascript session.");

        // The same object is re-cast to JsSessionState to reach its handlers set and engine
        // fields. The session must therefore be both types at once.
        JsSessionState sessionState = (JsSessionState) session;
        // Each entry pairs an event name key with the EventHandler registered under it. The set is
        // treated as raw SimpleEntry values, so a key that is not a String fails in the cast
        // below.
        for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) sessionState.handlers) {
            // The handler is logged by its toString before removal, so the log shows exactly which
            // handlers were detached and in what iteration order.
            EventHandler eventHandler = (EventHandler) entry.getValue();
            Logger.log("Unregistering eventhandler: " + eventHandler.toString());
            // Removes the handler from the engine under the same key it was stored with. A handler
            // registered under one name is detached only from that name.
            sessionState.engine.removeEventHandler((String) entry.getKey(), eventHandler);
        }

        // Clearing runs after the loop instead of removing entries one by one inside it. This
        // avoids modifying the HashSet while it is being iterated, which would throw
        // ConcurrentModificationException.
        sessionState.handlers.clear();
    }

    /**
     * Writes the drawable's raw GIF bytes to the file. Returns true only when the write finishes
     * without an IOException; other exceptions propagate to the caller.
     */
    @Override
    public boolean encode(Object obj, File file, EncodeOptions options) {
        // Expects a Resource whose get() yields a GifDrawable. Any other content throws
        // ClassCastException before the file is touched.
        GifDrawable gifDrawable = (GifDrawable) ((Resource) obj).get();
        // Starts false, so a failed write leaves the result false. For example, an IOException on
        // the first write returns false with no retry.
        boolean flag = false;
        try {
            // asReadOnlyBuffer creates a view that shares the bytes but has its own position and
            // limit. Writing through it therefore leaves the decoder's original buffer position
            // where it was, and the writer cannot change the shared bytes.
            BufferWriter.toFile(gifDrawable.state.loader.decoder.getData().asReadOnlyBuffer(), file);
            // Set only after toFile returns, so a partial write that throws never reports success.
            flag = true;
        }
        catch(IOException e) {
            // Level 5 is the Android warning level, matching Log.w below. The warning is printed
            // only when the GifEncoder tag is enabled at that level, and the failure is otherwise
            // silent apart from the false result.
            if(Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        // This is the single exit point, returning true after a successful write or false after a
        // caught IOException.
        return flag;
    }

    /**
     * Returns a value from the platform object on every call without caching. Two calls may yield
     * different values if the platform's current value changes.
     */
    @Override
    public Object get() {
        Lock lock = GlobalLocks.lock;
        // Each call goes through Platform.instance.get() before reading value(), so the result
        // reflects whatever that accessor returns at call time.
        return Platform.instance.get().value();
    }

    /**
     * Builds a new TimeRange on each call with fixed bounds. Callers never share a mutable
     * instance through this method.
     */
    @Override
    public Timeline getTimeline() {
        // The start is one more than Long.MIN_VALUE and the end is 0, so the range covers every
        // negative long except Long.MIN_VALUE itself, plus 0.
        return new TimeRange(-9223372036854775807L, 0L);
    }

    /**
     * Ignores the input and always returns -1, whatever the input describes.
     */
    @Override
    public long getByteCount(SizeInput input) {
        // The same constant is returned for every input, including null, because the parameter is
        // never read.
        return -1L;
    }

    /**
     * Does nothing for any position, so a later query sees the same state as before the call.
     */
    @Override
    public void seekTo(long position) {}

    /**
     * Ignores the options and always answers SOURCE, so the choice of strategy never varies
     * between calls.
     */
    @Override
    public EncodeStrategy getEncodeStrategy(EncodeOptions options) {
        // Because the enum constant is fixed, passing null options still returns SOURCE without
        // error.
        return EncodeStrategy.SOURCE;
    }
}
