/*
 * Holds fixed dp values, both directly on the class and in twenty-three nested groups, and each
 * group instance is built once when its ThemeDimensions is constructed. Every value is a plain
 * literal, so names that share a number, such as m and medium at 16.dp, are separate, and changing
 * one leaves the other as it is. All values come from a small set of steps: 0, 1, 2, 4, 8, 16, 24,
 * 32, 40 and 48 dp.
 */
package theme.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing and sizes the app's screens read through AppTheme, as single values and in groups.
 */
class ThemeDimensions {
    /**
     * The avatar steps are 16, 24 and 32 dp; avatarMedium and avatarNormal are both 24.dp, the
     * same as Avatar.size and Sizes.avatarSize.
     */
    val avatarLarge: Dp = 32.dp
    val avatarMedium: Dp = 24.dp
    val avatarNormal: Dp = 24.dp
    val avatarSmall: Dp = 16.dp
    val borderWidth: Dp = 1.dp
    val cardVerticalPadding: Dp = 8.dp
    val iconGap: Dp = 8.dp
    /**
     * l, m, xl and xs hold 24, 16, 32 and 4 dp; Spacing repeats l and m with the same values.
     */
    val l: Dp = 24.dp
    val m: Dp = 16.dp
    val medium: Dp = 16.dp
    val rowHeight: Dp = 48.dp
    val small: Dp = 8.dp
    val width: Dp = 1.dp
    val xl: Dp = 32.dp
    val xs: Dp = 4.dp
    /**
     * Each group is a plain nested class, not an inner one, so it holds no reference back to this
     * ThemeDimensions and can be built on its own with the same values.
     */
    val a = A()
    val avatar = Avatar()
    val b = B()
    val badge = Badge()
    val base = Base()
    val button = Button()
    val colors = Colors()
    val control = Control()
    val controls = Controls()
    val height = Height()
    val icon = Icon()
    val iconSize = IconSize()
    val iconSizes = IconSizes()
    val indicator = Indicator()
    val inset = Inset()
    val padding = Padding()
    val paddings = Paddings()
    val scale = Scale()
    val size = Size()
    val sizes = Sizes()
    val sizing = Sizing()
    val spacing = Spacing()
    val standard = Standard()

    /**
     * A's three values and B's d and h are all 8.dp; B's l and m match the top-level l and m.
     */
    class A {
        val b: Dp = 8.dp
        val c: Dp = 8.dp
        val d: Dp = 8.dp
    }

    class Avatar {
        val size: Dp = 24.dp
    }

    class B {
        val d: Dp = 8.dp
        val h: Dp = 8.dp
        val l: Dp = 24.dp
        val m: Dp = 16.dp
    }

    class Badge {
        val horizontal: Dp = 8.dp
        val vertical: Dp = 8.dp
    }

    class Base {
        val small: Dp = 8.dp
        val xSmall: Dp = 4.dp
    }

    /**
     * A compact button is 32.dp high and a normal one 40.dp, the only 40 in the set; its icon is
     * 24.dp and its border 1.dp.
     */
    class Button {
        val borderWidth: Dp = 1.dp
        val compactHeight: Dp = 32.dp
        val iconSize: Dp = 24.dp
        val normalHeight: Dp = 40.dp
    }

    /**
     * Despite the group's name, these are Dp spacings, not colors, and all four are 8.dp.
     */
    class Colors {
        val cardSpacing: Dp = 8.dp
        val horizontalPadding: Dp = 8.dp
        val itemSpacing: Dp = 8.dp
        val sectionPadding: Dp = 8.dp
    }

    class Control {
        val borderWidth: Dp = 1.dp
        val size: Dp = 16.dp
    }

    /**
     * minTouchSize is 48.dp, as are Sizes.touchTarget, Sizes.minHeight and rowHeight;
     * errorBorderWidth equals borderWidth at 1.dp, so these values alone do not make an error
     * border thicker.
     */
    class Controls {
        val borderWidth: Dp = 1.dp
        val boxSize: Dp = 24.dp
        val errorBorderWidth: Dp = 1.dp
        val minTouchSize: Dp = 48.dp
    }

    class Height {
        val title: Dp = 8.dp
    }

    class Icon {
        val action: Dp = 24.dp
        val containerSize: Dp = 24.dp
        val iconSize: Dp = 24.dp
        val picklistItemSize: Dp = 24.dp
        val size: Dp = 24.dp
    }

    class IconSize {
        val large: Dp = 32.dp
        val medium: Dp = 24.dp
        val small: Dp = 16.dp
    }

    class IconSizes {
        val indicator: Dp = 8.dp
        val small: Dp = 16.dp
        val standard: Dp = 24.dp
    }

    class Indicator {
        val small: Dp = 8.dp
    }

    class Inset {
        val medium: Dp = 16.dp
    }

    class Padding {
        val bottom: Dp = 8.dp
        val horizontal: Dp = 8.dp
        val large: Dp = 24.dp
        val medium: Dp = 16.dp
        val small: Dp = 8.dp
        val smallActionableMaxPadding: Dp = 8.dp
        val smallPaddingValue: Dp = 8.dp
        val vertical: Dp = 8.dp
        val xSmall: Dp = 4.dp
    }

    class Paddings {
        val extraSmall: Dp = 4.dp
        val large: Dp = 24.dp
        val medium: Dp = 16.dp
        val small: Dp = 8.dp
    }

    class Scale {
        val extraSmall: Dp = 4.dp
        val large: Dp = 24.dp
        val medium: Dp = 16.dp
    }

    class Size {
        val smallIconSize: Dp = 16.dp
    }

    /**
     * Sizes mixes several kinds of value: touch and row heights at 48.dp, icons at 24.dp or 16.dp,
     * borders and dividers at 1.dp, and cornerRadius at 4.dp, which is a Dp rather than a shape
     * and is kept separately from the 4.dp corners in ThemeShapes.
     */
    class Sizes {
        val actionButton: Dp = 48.dp
        val avatarSize: Dp = 24.dp
        val border: Dp = 1.dp
        val borderWidth: Dp = 1.dp
        val button: Dp = 48.dp
        val buttonIcon: Dp = 48.dp
        val checkbox: Dp = 24.dp
        val chevronSize: Dp = 24.dp
        val cornerRadius: Dp = 4.dp
        val dayCell: Dp = 48.dp
        val dayIndicator: Dp = 8.dp
        val defaultImage: Dp = 24.dp
        val divider: Dp = 1.dp
        val dividerThickness: Dp = 1.dp
        val entityIcon: Dp = 24.dp
        val icon: Dp = 24.dp
        val iconButton: Dp = 48.dp
        val iconContainerSize: Dp = 24.dp
        val iconMedium: Dp = 24.dp
        val iconPadding: Dp = 24.dp
        val iconSize: Dp = 24.dp
        val iconSmall: Dp = 16.dp
        val loadingIndicator: Dp = 8.dp
        val minHeight: Dp = 48.dp
        val minRowHeight: Dp = 48.dp
        val pageSpacing: Dp = 16.dp
        val quickActionIcon: Dp = 24.dp
        val rowHeight: Dp = 48.dp
        val searchFieldInset: Dp = 16.dp
        val small: Dp = 8.dp
        val statusBadge: Dp = 8.dp
        val touchTarget: Dp = 48.dp
        val utilityIcon: Dp = 24.dp
    }

    class Sizing {
        val borderWidth: Dp = 1.dp
        val dividerWidth: Dp = 1.dp
        val icon: Dp = 24.dp
        val placeholder: Dp = 24.dp
        val placeholderHeight: Dp = 48.dp
        val placeholderSize: Dp = 24.dp
        val placeholderWidth: Dp = 24.dp
        val iconSize: Dp = 24.dp
    }

    /**
     * Spacing runs from none at 0.dp, through xxSmall at 2.dp and xSmall at 4.dp, up to xLarge at
     * 32.dp and rowInset at 48.dp; most named paddings and gaps are 8.dp, while iconEndPadding and
     * placeholderPadding are 24.dp.
     */
    class Spacing {
        val actionBarVertical: Dp = 8.dp
        val base: Dp = 16.dp
        val baseline: Dp = 16.dp
        val bottom: Dp = 8.dp
        val bottomGap: Dp = 8.dp
        val cardPadding: Dp = 8.dp
        val compact: Dp = 8.dp
        val contentGap: Dp = 8.dp
        val contentHorizontal: Dp = 8.dp
        val contentPadding: Dp = 8.dp
        val dayGap: Dp = 8.dp
        val edge: Dp = 8.dp
        val end: Dp = 8.dp
        val extraSmall: Dp = 4.dp
        val fieldGap: Dp = 8.dp
        val headerPadding: Dp = 8.dp
        val horizontal: Dp = 8.dp
        val horizontalInset: Dp = 8.dp
        val horizontalMargin: Dp = 8.dp
        val iconEndPadding: Dp = 24.dp
        val iconGap: Dp = 8.dp
        val item: Dp = 16.dp
        val itemGap: Dp = 8.dp
        val itemPadding: Dp = 8.dp
        val l: Dp = 24.dp
        val labelBottom: Dp = 8.dp
        val large: Dp = 24.dp
        val m: Dp = 16.dp
        val medium: Dp = 16.dp
        /**
         * A real zero rather than a missing value, so padding built from it adds no space.
         */
        val none: Dp = 0.dp
        val paddingCompact: Dp = 8.dp
        val paddingEnd: Dp = 8.dp
        val paddingNormal: Dp = 16.dp
        val placeholderPadding: Dp = 24.dp
        val rowInset: Dp = 48.dp
        val small: Dp = 8.dp
        val standard: Dp = 16.dp
        val start: Dp = 8.dp
        val tagEnd: Dp = 8.dp
        val taskItemPaddingEnd: Dp = 8.dp
        val taskItemPaddingHorizontal: Dp = 8.dp
        val taskItemPaddingVertical: Dp = 8.dp
        val taskTextPaddingEnd: Dp = 8.dp
        val top: Dp = 8.dp
        val verticalInset: Dp = 8.dp
        val xLarge: Dp = 32.dp
        val xSmall: Dp = 4.dp
        val xxSmall: Dp = 2.dp
    }

    /**
     * Standard repeats the 4, 8, 16 and 24 dp steps that Paddings and Padding also hold under
     * other names.
     */
    class Standard {
        val large: Dp = 24.dp
        val medium: Dp = 16.dp
        val small: Dp = 8.dp
        val xSmall: Dp = 4.dp
    }
}
