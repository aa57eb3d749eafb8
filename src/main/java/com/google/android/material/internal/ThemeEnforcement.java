package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.R;

/**
 * Checks that components are used with the required app theme and a valid text appearance.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ThemeEnforcement {

    // Resolved only when the theme is Theme.AppCompat or a descendant.
    private static final int[] APPCOMPAT_CHECK_ATTRS =
            new int[]{R.attr.colorPrimary};
    /**
     * APPCOMPAT_THEME_NAME and MATERIAL_THEME_NAME only name the theme in the exception message;
     * the check itself uses the attribute array passed alongside.
     */
    private static final String APPCOMPAT_THEME_NAME = "Theme.AppCompat";

    // Resolved only when the theme is Theme.MaterialComponents or a descendant.
    private static final int[] MATERIAL_CHECK_ATTRS =
            new int[]{R.attr.colorSecondary};
    private static final String MATERIAL_THEME_NAME = "Theme.MaterialComponents";

    /**
     * No instances are made; every member is static.
     */
    private ThemeEnforcement() {
        // Private constructor for utility class.
    }

    /**
     * Checks that the Theme.AppCompat theme (or descendant) is being used.
     *
     * @throws IllegalArgumentException if the theme is not Theme.AppCompat or a descendant.
     */
    public static void checkAppCompatTheme(Context context) {
        // Throws unless colorPrimary resolves in the context's theme.
        checkTheme(context, APPCOMPAT_CHECK_ATTRS, APPCOMPAT_THEME_NAME);
    }

    // Require the theme to be Theme.MaterialComponents.
    public static void checkMaterialTheme(Context context) {
        // Throws unless colorSecondary resolves in the context's theme.
        checkTheme(context, MATERIAL_CHECK_ATTRS, MATERIAL_THEME_NAME);
    }

    /**
     * Same colorPrimary test as checkAppCompatTheme, but it returns the result instead of throwing.
     */
    public static boolean isAppCompatTheme(Context context) {
        return isTheme(context, APPCOMPAT_CHECK_ATTRS);
    }

    /**
     * Same colorSecondary test as checkMaterialTheme, but it returns the result instead of throwing.
     */
    public static boolean isMaterialTheme(Context context) {
        return isTheme(context, MATERIAL_CHECK_ATTRS);
    }

    /**
     * Checks the theme and, when {@code enforceTextAppearance} is {@code true}, the text appearance
     * of a component, then returns the TypedArray with the requested attributes resolved.
     *
     * @param context                    The current context.
     * @param attrs                      The attribute set defined in a component.
     * @param styleableAttrsToCheck      The custom styleable attributes defined in a component.
     * @param defStyleAttr               Default style attribute used by
     *                                   {@link Context#obtainStyledAttributes(android.util.AttributeSet, int[], int, int)}
     *                                   in order to resolve styleableAttrsToCheck.
     * @param defStyleRes                Default style resource to resolve styleableAttrsToCheck.
     * @param textAppearanceAttrsToCheck Indices in styleableAttrsToCheck that must resolve to a
     *                                   resource if R.styleable.ThemeEnforcement_enforceTextAppearance
     *                                   is enabled. If the array is empty, only
     *                                   {@code android:textAppearance} is checked.
     * @throws IllegalArgumentException if the theme is not the required one or, when
     *                                  {@code enforceTextAppearance} is {@code true}, if no valid
     *                                  text appearance is found.
     * @see #obtainTintedStyledAttributes(Context, AttributeSet, int[], int, int, int...)
     */
    public static TypedArray obtainStyledAttributes(
            Context context,
            AttributeSet attrs,
            @StyleableRes int[] styleableAttrsToCheck,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes,
            @StyleableRes int... textAppearanceAttrsToCheck) {
        // The theme check runs first, so a wrong theme fails with the theme message before text
        // appearance is looked at.
        checkCompatibleTheme(context, attrs, defStyleAttr, defStyleRes);

        checkTextAppearance(context, attrs, styleableAttrsToCheck, defStyleAttr, defStyleRes, textAppearanceAttrsToCheck);

        // This is a new array, separate from the ones the checks opened and recycled; the caller
        // owns it and must recycle it.
        return context.obtainStyledAttributes(attrs, styleableAttrsToCheck, defStyleAttr, defStyleRes);
    }

    /**
     * Checks the theme and, when {@code enforceTextAppearance} is {@code true}, the text appearance
     * of a component, then returns the TintTypedArray with the requested attributes resolved.
     *
     * @param context                    The current context.
     * @param attrs                      The attribute set defined in a component.
     * @param styleableAttrsToCheck      The custom styleable attributes defined in a component.
     * @param defStyleAttr               Default style attribute used by
     *                                   {@link TintTypedArray#obtainStyledAttributes(android.content.Context,
     *                                   android.util.AttributeSet, int[], int, int)} in order to resolve
     *                                   styleableAttrsToCheck.
     * @param defStyleRes                Default style resource to resolve styleableAttrsToCheck.
     * @param textAppearanceAttrsToCheck Indices in styleableAttrsToCheck that must resolve to a
     *                                   resource if R.styleable.ThemeEnforcement_enforceTextAppearance
     *                                   is enabled. If the array is empty, only
     *                                   {@code android:textAppearance} is checked.
     * @throws IllegalArgumentException if the theme is not the required one or, when
     *                                  {@code enforceTextAppearance} is {@code true}, if no valid
     *                                  text appearance is found.
     * @see #obtainStyledAttributes(Context, AttributeSet, int[], int, int, int...)
     */
    public static TintTypedArray obtainTintedStyledAttributes(
            Context context,
            AttributeSet attrs,
            @StyleableRes int[] styleableAttrsToCheck,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes,
            @StyleableRes int... textAppearanceAttrsToCheck) {
        checkCompatibleTheme(context, attrs, defStyleAttr, defStyleRes);

        checkTextAppearance(context, attrs, styleableAttrsToCheck, defStyleAttr, defStyleRes, textAppearanceAttrsToCheck);

        // This is a new TintTypedArray; the caller owns it and must recycle it.
        return TintTypedArray.obtainStyledAttributes(context, attrs, styleableAttrsToCheck, defStyleAttr, defStyleRes);
    }

    private static void checkCompatibleTheme(Context context, AttributeSet attrs, @AttrRes int defStyleAttr,
                                             @StyleRes int defStyleRes) {
        // The flags resolve from the same attrs and default style as the component, so a style can
        // turn enforcement on. An unset flag reads as false.
        TypedArray themeEnforcementAttributes =
                context.obtainStyledAttributes(
                        attrs, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);

        boolean enforceMaterialTheme =
                themeEnforcementAttributes.getBoolean(R.styleable.ThemeEnforcement_enforceMaterialTheme, false);

        // The array is recycled before checkMaterialTheme or checkAppCompatTheme can throw, so a
        // failed check does not leave it open.
        themeEnforcementAttributes.recycle();

        if (enforceMaterialTheme) {
            checkMaterialTheme(context);
        }

        // The AppCompat check always runs, whether or not the flag above is set.
        checkAppCompatTheme(context);
    }

    /**
     * Returns true only when every listed index resolves to a resource id. An empty list returns
     * true.
     */
    private static boolean isCustomTextAppearanceValid(
            Context context,
            AttributeSet attrs,
            @StyleableRes int[] styleableAttrsToCheck,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes,
            @StyleableRes int... textAppearanceAttrsToCheck) {
        TypedArray array = context.obtainStyledAttributes(attrs, styleableAttrsToCheck, defStyleAttr, defStyleRes);

        // Every listed attribute has to resolve to a resource.
        for (int index : textAppearanceAttrsToCheck) {
            // The -1 default comes back when the attribute is unset or is not a reference. The
            // array is recycled before the early return.
            if (array.getResourceId(index, /* defValue= */ -1) == -1) {
                array.recycle();
                return false;
            }
        }

        array.recycle();
        return true;
    }

    /**
     * Only index 0 is read, so callers must put the attribute first; both callers pass one-element
     * arrays. Only the theme is consulted; no attribute set is involved.
     */
    private static boolean isTheme(Context context, int[] attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs);

        // If the attribute is set, we know the theme extends the required theme.
        boolean hasValue = array.hasValue(0);

        array.recycle();
        return hasValue;
    }

    private static void checkTheme(Context context, int[] attrs, final String failureMessageMustBeTheme) {
        if (!isTheme(context, attrs)) {
            throw new IllegalArgumentException(
                    "The style on this component requires your app theme to be "
                            + failureMessageMustBeTheme
                            + " (or a descendant).");
        }
    }

    private static void checkTextAppearance(Context context, AttributeSet attrs,
                                            @StyleableRes int[] styleableAttrsToCheck,
                                            @AttrRes int defStyleAttr, @StyleRes int defStyleRes,
                                            @StyleableRes int... textAppearanceAttrsToCheck) {
        // This is a separate lookup from the one in checkCompatibleTheme; the flags are resolved
        // again here.
        TypedArray themeEnforcementAttributes =
                context.obtainStyledAttributes(
                        attrs, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);

        boolean enforceTextAppearance =
                themeEnforcementAttributes.getBoolean(R.styleable.ThemeEnforcement_enforceTextAppearance, false);
        // Without the flag nothing is checked, even when textAppearanceAttrsToCheck is not empty.
        if (!enforceTextAppearance) {
            themeEnforcementAttributes.recycle();
            return;
        }

        // If textAppearanceAttrsToCheck is empty, we check for the regular
        // textAppearance attribute. Otherwise, we check for each custom
        // styleable attribute.
        boolean hasCorrectTextAppearanceAttrs;
        // A null or empty varargs array falls back to android:textAppearance. A call with no
        // trailing arguments gives an empty array.
        if (textAppearanceAttrsToCheck != null && textAppearanceAttrsToCheck.length != 0) {
            hasCorrectTextAppearanceAttrs =
                    isCustomTextAppearanceValid(
                            context,
                            attrs,
                            styleableAttrsToCheck,
                            defStyleAttr,
                            defStyleRes,
                            textAppearanceAttrsToCheck);

        } else {
            hasCorrectTextAppearanceAttrs =
                    themeEnforcementAttributes.getResourceId(
                            R.styleable.ThemeEnforcement_android_textAppearance, /* defValue= */ -1)
                            != -1;
        }
        // The array is recycled on both paths before the possible throw below.
        themeEnforcementAttributes.recycle();

        if (!hasCorrectTextAppearanceAttrs) {
            throw new IllegalArgumentException(
                    "This component requires that you specify a valid TextAppearance attribute. "
                            + "Update your app theme to inherit from Theme.MaterialComponents "
                            + "(or a descendant).");
        }
    }
}
