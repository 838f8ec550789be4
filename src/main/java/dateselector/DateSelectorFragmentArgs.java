/*
 * Holds the navigation arguments of a date selector screen as a map from argument name to boxed
 * value, and converts them to and from an Android Bundle. fromBundle checks a received bundle,
 * fills defaults for optional keys and throws for missing required ones. toBundle writes the map
 * back with the same defaults, so a full set of arguments keeps its values across the round trip.
 * Typed getters cast and unbox entries from the one map, and equals, hashCode and toString read
 * every argument through those getters. The nested Builder assembles a map from its constructors
 * and setters and hands it to the map constructor.
 */
package dateselector;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.salesforce.easdk.impl.ui.data.DateFilterOperator;
import com.salesforce.easdk.impl.ui.date.CalendarType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class DateSelectorFragmentArgs implements NavArgs {
    /**
     * Keys are the bundle argument names. Values are String, Boolean, Long, Integer, String[],
     * CalendarType or DateFilterOperator, and each getter casts to exactly one of these, so an
     * entry of another boxed type fails with ClassCastException when read; for example, an Integer
     * stored under absoluteFromLimit fails the Long cast. The map is public and mutable, so any
     * holder of the args can change them after construction.
     */
    public final HashMap values = new HashMap();

    /**
     * Only fromBundle calls this, and it fills the map itself, key by key.
     */
    private DateSelectorFragmentArgs() {
    }

    public DateSelectorFragmentArgs(HashMap map) {
        // Copies the entries but not the values, so a String[] stored here is the same array
        // object as in the caller's map. Keys are not checked, so a map that lacks a required
        // argument gives an object whose primitive getters throw when called.
        this.values.putAll(map);
    }

    @NonNull
    public static DateSelectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CalendarType calendarType;
        DateSelectorFragmentArgs dateSelectorFragmentArgs = new DateSelectorFragmentArgs();
        // Bundle needs this class loader to unmarshal the Parcelable or Serializable app types
        // read below, such as CalendarType and DateFilterOperator.
        bundle.setClassLoader(DateSelectorFragmentArgs.class.getClassLoader());
        // dateTitle is required and must be non-null. getString also returns null when the key
        // holds a value that is not a String, so that case fails with the same non-null message.
        if (bundle.containsKey("dateTitle")) {
            String string = bundle.getString("dateTitle");
            if (string != null) {
                dateSelectorFragmentArgs.values.put("dateTitle", string);
            } else {
                throw new IllegalArgumentException("Argument \"dateTitle\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"dateTitle\" is missing and does not have an android:defaultValue");
        }
        // The three enable flags and enableCalendarTypeChange default to true when absent.
        // getBoolean returns false, not an error, if the key holds a value that is not a Boolean.
        if (bundle.containsKey("enablePreset")) {
            dateSelectorFragmentArgs.values.put("enablePreset", Boolean.valueOf(bundle.getBoolean("enablePreset")));
        } else {
            dateSelectorFragmentArgs.values.put("enablePreset", Boolean.TRUE);
        }
        if (bundle.containsKey("enableAbsolute")) {
            dateSelectorFragmentArgs.values.put("enableAbsolute", Boolean.valueOf(bundle.getBoolean("enableAbsolute")));
        } else {
            dateSelectorFragmentArgs.values.put("enableAbsolute", Boolean.TRUE);
        }
        if (bundle.containsKey("enableRelative")) {
            dateSelectorFragmentArgs.values.put("enableRelative", Boolean.valueOf(bundle.getBoolean("enableRelative")));
        } else {
            dateSelectorFragmentArgs.values.put("enableRelative", Boolean.TRUE);
        }
        if (bundle.containsKey("defaultCalendarType")) {
            // The check depends only on the class, never on the bundle, so it gives the same
            // answer on every call. bundle.get returns the raw stored object, and an object of
            // another type fails the cast with ClassCastException.
            if (Parcelable.class.isAssignableFrom(CalendarType.class) || Serializable.class.isAssignableFrom(CalendarType.class)) {
                calendarType = (CalendarType) bundle.get("defaultCalendarType");
            } else {
                throw new UnsupportedOperationException(CalendarType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (calendarType != null) {
                dateSelectorFragmentArgs.values.put("defaultCalendarType", calendarType);
            } else {
                throw new IllegalArgumentException("Argument \"defaultCalendarType\" is marked as non-null but was passed a null value.");
            }
        } else {
            // CALENDAR is the same default that toBundle writes when the key is absent from the
            // map.
            dateSelectorFragmentArgs.values.put("defaultCalendarType", CalendarType.CALENDAR);
        }
        if (bundle.containsKey("enableCalendarTypeChange")) {
            dateSelectorFragmentArgs.values.put("enableCalendarTypeChange", Boolean.valueOf(bundle.getBoolean("enableCalendarTypeChange")));
        } else {
            dateSelectorFragmentArgs.values.put("enableCalendarTypeChange", Boolean.TRUE);
        }
        // Both limits are required and have no default. getLong gives 0 when the key holds a value
        // that is not a long, and nothing here checks the two limits against each other.
        if (bundle.containsKey("absoluteFromLimit")) {
            dateSelectorFragmentArgs.values.put("absoluteFromLimit", Long.valueOf(bundle.getLong("absoluteFromLimit")));
        } else {
            throw new IllegalArgumentException("Required argument \"absoluteFromLimit\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("absoluteToLimit")) {
            dateSelectorFragmentArgs.values.put("absoluteToLimit", Long.valueOf(bundle.getLong("absoluteToLimit")));
        } else {
            throw new IllegalArgumentException("Required argument \"absoluteToLimit\" is missing and does not have an android:defaultValue");
        }
        // operator is required and must be non-null, unlike defaultCalendarType, which falls back
        // to a default.
        if (bundle.containsKey("operator")) {
            if (Parcelable.class.isAssignableFrom(DateFilterOperator.class) || Serializable.class.isAssignableFrom(DateFilterOperator.class)) {
                DateFilterOperator dateFilterOperator = (DateFilterOperator) bundle.get("operator");
                if (dateFilterOperator != null) {
                    dateSelectorFragmentArgs.values.put("operator", dateFilterOperator);
                } else {
                    throw new IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(DateFilterOperator.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue");
        }
        // defaultDateRange and widgetName follow the same rule as dateTitle: the key is required,
        // and a null or non-String value throws.
        if (bundle.containsKey("defaultDateRange")) {
            String string2 = bundle.getString("defaultDateRange");
            if (string2 != null) {
                dateSelectorFragmentArgs.values.put("defaultDateRange", string2);
            } else {
                throw new IllegalArgumentException("Argument \"defaultDateRange\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"defaultDateRange\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("widgetName")) {
            String string3 = bundle.getString("widgetName");
            if (string3 != null) {
                dateSelectorFragmentArgs.values.put("widgetName", string3);
            } else {
                throw new IllegalArgumentException("Argument \"widgetName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"widgetName\" is missing and does not have an android:defaultValue");
        }
        // dashboardMode defaults to false, unlike the enable flags above, which default to true.
        if (bundle.containsKey("dashboardMode")) {
            dateSelectorFragmentArgs.values.put("dashboardMode", Boolean.valueOf(bundle.getBoolean("dashboardMode")));
        } else {
            dateSelectorFragmentArgs.values.put("dashboardMode", Boolean.FALSE);
        }
        // Any int is accepted as the page, including negatives, and 0 is used when the key is
        // absent.
        if (bundle.containsKey("initialPage")) {
            dateSelectorFragmentArgs.values.put("initialPage", Integer.valueOf(bundle.getInt("initialPage")));
        } else {
            dateSelectorFragmentArgs.values.put("initialPage", 0);
        }
        if (bundle.containsKey("componentName")) {
            // The key is required, but its value is not null-checked, so a present key holding
            // null stores null and getComponentName returns null.
            dateSelectorFragmentArgs.values.put("componentName", bundle.getString("componentName"));
        } else {
            throw new IllegalArgumentException("Required argument \"componentName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("enableNullOperators")) {
            dateSelectorFragmentArgs.values.put("enableNullOperators", Boolean.valueOf(bundle.getBoolean("enableNullOperators")));
        } else {
            dateSelectorFragmentArgs.values.put("enableNullOperators", Boolean.FALSE);
        }
        // Although it is a boolean, isNewDateVersion has no default: an absent key throws instead
        // of reading false.
        if (bundle.containsKey("isNewDateVersion")) {
            dateSelectorFragmentArgs.values.put("isNewDateVersion", Boolean.valueOf(bundle.getBoolean("isNewDateVersion")));
        } else {
            throw new IllegalArgumentException("Required argument \"isNewDateVersion\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("customFilterPresets")) {
            // When absent, null is stored explicitly, so containsKey is true afterwards. toBundle
            // likewise always writes this key, which keeps presence identical across a round trip.
            dateSelectorFragmentArgs.values.put("customFilterPresets", bundle.getStringArray("customFilterPresets"));
        } else {
            dateSelectorFragmentArgs.values.put("customFilterPresets", null);
        }
        if (bundle.containsKey("reportFilterPresets")) {
            dateSelectorFragmentArgs.values.put("reportFilterPresets", bundle.getString("reportFilterPresets"));
        } else {
            dateSelectorFragmentArgs.values.put("reportFilterPresets", null);
        }
        // On success all 18 keys are present, so every getter, equals, hashCode and toString can
        // run without a NullPointerException.
        return dateSelectorFragmentArgs;
    }

    /**
     * Reference-typed getters return null both for an absent key and for a key stored with null.
     */
    public final String getDateTitle() {
        return (String) this.values.get("dateTitle");
    }

    /**
     * Primitive getters unbox the stored object, so an absent key throws NullPointerException.
     * Args made by fromBundle always have the key; args made by the map constructor or a Builder
     * may not.
     */
    public final boolean getEnablePreset() {
        return ((Boolean) this.values.get("enablePreset")).booleanValue();
    }

    public final boolean getEnableAbsolute() {
        return ((Boolean) this.values.get("enableAbsolute")).booleanValue();
    }

    public final boolean getEnableRelative() {
        return ((Boolean) this.values.get("enableRelative")).booleanValue();
    }

    public final CalendarType getDefaultCalendarType() {
        return (CalendarType) this.values.get("defaultCalendarType");
    }

    public final boolean getEnableCalendarTypeChange() {
        return ((Boolean) this.values.get("enableCalendarTypeChange")).booleanValue();
    }

    public final long getAbsoluteFromLimit() {
        return ((Long) this.values.get("absoluteFromLimit")).longValue();
    }

    public final long getAbsoluteToLimit() {
        return ((Long) this.values.get("absoluteToLimit")).longValue();
    }

    public final DateFilterOperator getOperator() {
        return (DateFilterOperator) this.values.get("operator");
    }

    public final String getDefaultDateRange() {
        return (String) this.values.get("defaultDateRange");
    }

    public final String getWidgetName() {
        return (String) this.values.get("widgetName");
    }

    public final boolean getDashboardMode() {
        return ((Boolean) this.values.get("dashboardMode")).booleanValue();
    }

    public final int getInitialPage() {
        return ((Integer) this.values.get("initialPage")).intValue();
    }

    public final String getComponentName() {
        return (String) this.values.get("componentName");
    }

    public final boolean getEnableNullOperators() {
        return ((Boolean) this.values.get("enableNullOperators")).booleanValue();
    }

    public final boolean getIsNewDateVersion() {
        return ((Boolean) this.values.get("isNewDateVersion")).booleanValue();
    }

    /**
     * Returns the stored array itself, so changes made to it by a caller show through in these
     * args and in any map copied from them.
     */
    public final String[] getCustomFilterPresets() {
        return (String[]) this.values.get("customFilterPresets");
    }

    public final String getReportFilterPresets() {
        return (String) this.values.get("reportFilterPresets");
    }

    /**
     * Keys that fromBundle defaults are always written, using those same defaults, while keys
     * without a default are written only when present. Args lacking a required key therefore
     * produce a bundle that fromBundle rejects with IllegalArgumentException.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // dateTitle, both limits, operator, defaultDateRange, widgetName, componentName and
        // isNewDateVersion all follow this written-only-if-present rule.
        if (this.values.containsKey("dateTitle")) {
            bundle.putString("dateTitle", (String) this.values.get("dateTitle"));
        }
        if (this.values.containsKey("enablePreset")) {
            bundle.putBoolean("enablePreset", ((Boolean) this.values.get("enablePreset")).booleanValue());
        } else {
            bundle.putBoolean("enablePreset", true);
        }
        if (this.values.containsKey("enableAbsolute")) {
            bundle.putBoolean("enableAbsolute", ((Boolean) this.values.get("enableAbsolute")).booleanValue());
        } else {
            bundle.putBoolean("enableAbsolute", true);
        }
        if (this.values.containsKey("enableRelative")) {
            bundle.putBoolean("enableRelative", ((Boolean) this.values.get("enableRelative")).booleanValue());
        } else {
            bundle.putBoolean("enableRelative", true);
        }
        if (this.values.containsKey("defaultCalendarType")) {
            CalendarType calendarType = (CalendarType) this.values.get("defaultCalendarType");
            // A non-null value of a type that is not Parcelable goes through putSerializable. A
            // null value takes the else branch, because Parcelable.class.cast(null) returns null,
            // so null is stored under the key and a later fromBundle throws on reading it.
            if (!Parcelable.class.isAssignableFrom(CalendarType.class) && calendarType != null) {
                if (!Serializable.class.isAssignableFrom(CalendarType.class)) {
                    throw new UnsupportedOperationException(CalendarType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("defaultCalendarType", (Serializable) Serializable.class.cast(calendarType));
            } else {
                bundle.putParcelable("defaultCalendarType", (Parcelable) Parcelable.class.cast(calendarType));
            }
        } else {
            // An absent entry is written as CALENDAR, matching the default in fromBundle.
            bundle.putSerializable("defaultCalendarType", CalendarType.CALENDAR);
        }
        if (this.values.containsKey("enableCalendarTypeChange")) {
            bundle.putBoolean("enableCalendarTypeChange", ((Boolean) this.values.get("enableCalendarTypeChange")).booleanValue());
        } else {
            bundle.putBoolean("enableCalendarTypeChange", true);
        }
        if (this.values.containsKey("absoluteFromLimit")) {
            bundle.putLong("absoluteFromLimit", ((Long) this.values.get("absoluteFromLimit")).longValue());
        }
        if (this.values.containsKey("absoluteToLimit")) {
            bundle.putLong("absoluteToLimit", ((Long) this.values.get("absoluteToLimit")).longValue());
        }
        if (this.values.containsKey("operator")) {
            DateFilterOperator dateFilterOperator = (DateFilterOperator) this.values.get("operator");
            // Same dispatch as for defaultCalendarType, but with no else-default: an absent
            // operator leaves the key out of the bundle entirely.
            if (!Parcelable.class.isAssignableFrom(DateFilterOperator.class) && dateFilterOperator != null) {
                if (!Serializable.class.isAssignableFrom(DateFilterOperator.class)) {
                    throw new UnsupportedOperationException(DateFilterOperator.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("operator", (Serializable) Serializable.class.cast(dateFilterOperator));
            } else {
                bundle.putParcelable("operator", (Parcelable) Parcelable.class.cast(dateFilterOperator));
            }
        }
        if (this.values.containsKey("defaultDateRange")) {
            bundle.putString("defaultDateRange", (String) this.values.get("defaultDateRange"));
        }
        if (this.values.containsKey("widgetName")) {
            bundle.putString("widgetName", (String) this.values.get("widgetName"));
        }
        // dashboardMode, initialPage and enableNullOperators get the false, 0 and false defaults
        // used by fromBundle.
        if (this.values.containsKey("dashboardMode")) {
            bundle.putBoolean("dashboardMode", ((Boolean) this.values.get("dashboardMode")).booleanValue());
        } else {
            bundle.putBoolean("dashboardMode", false);
        }
        if (this.values.containsKey("initialPage")) {
            bundle.putInt("initialPage", ((Integer) this.values.get("initialPage")).intValue());
        } else {
            bundle.putInt("initialPage", 0);
        }
        // Written whenever the key is present, even if its value is null; putString stores the
        // null.
        if (this.values.containsKey("componentName")) {
            bundle.putString("componentName", (String) this.values.get("componentName"));
        }
        if (this.values.containsKey("enableNullOperators")) {
            bundle.putBoolean("enableNullOperators", ((Boolean) this.values.get("enableNullOperators")).booleanValue());
        } else {
            bundle.putBoolean("enableNullOperators", false);
        }
        // Like the other no-default keys, this one is left out when absent, even though it holds a
        // boolean.
        if (this.values.containsKey("isNewDateVersion")) {
            bundle.putBoolean("isNewDateVersion", ((Boolean) this.values.get("isNewDateVersion")).booleanValue());
        }
        // Both preset keys are always written, as null when absent, matching how fromBundle stores
        // them.
        if (this.values.containsKey("customFilterPresets")) {
            bundle.putStringArray("customFilterPresets", (String[]) this.values.get("customFilterPresets"));
        } else {
            bundle.putStringArray("customFilterPresets", null);
        }
        if (this.values.containsKey("reportFilterPresets")) {
            bundle.putString("reportFilterPresets", (String) this.values.get("reportFilterPresets"));
        } else {
            bundle.putString("reportFilterPresets", null);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        // For each argument, presence is compared first and then the value. So an entry stored as
        // null and an absent entry make two args unequal, even though their getters both return
        // null.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DateSelectorFragmentArgs dateSelectorFragmentArgs = (DateSelectorFragmentArgs) obj;
        if (this.values.containsKey("dateTitle") != dateSelectorFragmentArgs.values.containsKey("dateTitle")) {
            return false;
        }
        if (getDateTitle() != null ? !getDateTitle().equals(dateSelectorFragmentArgs.getDateTitle()) : dateSelectorFragmentArgs.getDateTitle() != null) {
            return false;
        }
        if (this.values.containsKey("enablePreset") != dateSelectorFragmentArgs.values.containsKey("enablePreset")) {
            return false;
        }
        // When neither map has the key, the presence check passes and the primitive getters then
        // throw NullPointerException, so this method needs every boolean, long and int key present
        // in both objects.
        if (getEnablePreset() != dateSelectorFragmentArgs.getEnablePreset()) {
            return false;
        }
        if (this.values.containsKey("enableAbsolute") != dateSelectorFragmentArgs.values.containsKey("enableAbsolute")) {
            return false;
        }
        if (getEnableAbsolute() != dateSelectorFragmentArgs.getEnableAbsolute()) {
            return false;
        }
        if (this.values.containsKey("enableRelative") != dateSelectorFragmentArgs.values.containsKey("enableRelative")) {
            return false;
        }
        if (getEnableRelative() != dateSelectorFragmentArgs.getEnableRelative()) {
            return false;
        }
        if (this.values.containsKey("defaultCalendarType") != dateSelectorFragmentArgs.values.containsKey("defaultCalendarType")) {
            return false;
        }
        if (getDefaultCalendarType() != null ? !getDefaultCalendarType().equals(dateSelectorFragmentArgs.getDefaultCalendarType()) : dateSelectorFragmentArgs.getDefaultCalendarType() != null) {
            return false;
        }
        if (this.values.containsKey("enableCalendarTypeChange") != dateSelectorFragmentArgs.values.containsKey("enableCalendarTypeChange")) {
            return false;
        }
        if (getEnableCalendarTypeChange() != dateSelectorFragmentArgs.getEnableCalendarTypeChange()) {
            return false;
        }
        if (this.values.containsKey("absoluteFromLimit") != dateSelectorFragmentArgs.values.containsKey("absoluteFromLimit")) {
            return false;
        }
        if (getAbsoluteFromLimit() != dateSelectorFragmentArgs.getAbsoluteFromLimit()) {
            return false;
        }
        if (this.values.containsKey("absoluteToLimit") != dateSelectorFragmentArgs.values.containsKey("absoluteToLimit")) {
            return false;
        }
        if (getAbsoluteToLimit() != dateSelectorFragmentArgs.getAbsoluteToLimit()) {
            return false;
        }
        if (this.values.containsKey("operator") != dateSelectorFragmentArgs.values.containsKey("operator")) {
            return false;
        }
        if (getOperator() != null ? !getOperator().equals(dateSelectorFragmentArgs.getOperator()) : dateSelectorFragmentArgs.getOperator() != null) {
            return false;
        }
        if (this.values.containsKey("defaultDateRange") != dateSelectorFragmentArgs.values.containsKey("defaultDateRange")) {
            return false;
        }
        if (getDefaultDateRange() != null ? !getDefaultDateRange().equals(dateSelectorFragmentArgs.getDefaultDateRange()) : dateSelectorFragmentArgs.getDefaultDateRange() != null) {
            return false;
        }
        if (this.values.containsKey("widgetName") != dateSelectorFragmentArgs.values.containsKey("widgetName")) {
            return false;
        }
        if (getWidgetName() != null ? !getWidgetName().equals(dateSelectorFragmentArgs.getWidgetName()) : dateSelectorFragmentArgs.getWidgetName() != null) {
            return false;
        }
        if (this.values.containsKey("dashboardMode") != dateSelectorFragmentArgs.values.containsKey("dashboardMode")) {
            return false;
        }
        if (getDashboardMode() != dateSelectorFragmentArgs.getDashboardMode()) {
            return false;
        }
        if (this.values.containsKey("initialPage") != dateSelectorFragmentArgs.values.containsKey("initialPage")) {
            return false;
        }
        if (getInitialPage() != dateSelectorFragmentArgs.getInitialPage()) {
            return false;
        }
        if (this.values.containsKey("componentName") != dateSelectorFragmentArgs.values.containsKey("componentName")) {
            return false;
        }
        if (getComponentName() != null ? !getComponentName().equals(dateSelectorFragmentArgs.getComponentName()) : dateSelectorFragmentArgs.getComponentName() != null) {
            return false;
        }
        if (this.values.containsKey("enableNullOperators") != dateSelectorFragmentArgs.values.containsKey("enableNullOperators")) {
            return false;
        }
        if (getEnableNullOperators() != dateSelectorFragmentArgs.getEnableNullOperators()) {
            return false;
        }
        if (this.values.containsKey("isNewDateVersion") != dateSelectorFragmentArgs.values.containsKey("isNewDateVersion")) {
            return false;
        }
        if (getIsNewDateVersion() != dateSelectorFragmentArgs.getIsNewDateVersion()) {
            return false;
        }
        if (this.values.containsKey("customFilterPresets") != dateSelectorFragmentArgs.values.containsKey("customFilterPresets")) {
            return false;
        }
        if (getCustomFilterPresets() != null ? !getCustomFilterPresets().equals(dateSelectorFragmentArgs.getCustomFilterPresets()) : dateSelectorFragmentArgs.getCustomFilterPresets() != null) {
            return false;
        }
        if (this.values.containsKey("reportFilterPresets") != dateSelectorFragmentArgs.values.containsKey("reportFilterPresets")) {
            return false;
        }
        // The last argument's result is returned directly rather than through another early exit.
        return getReportFilterPresets() != null ? getReportFilterPresets().equals(dateSelectorFragmentArgs.getReportFilterPresets()) : dateSelectorFragmentArgs.getReportFilterPresets() == null;
    }

    @Override
    public final int hashCode() {
        int i;
        // Each step multiplies the running hash by 31 and adds one argument's hash: a null
        // reference adds 0 and a boolean adds 1 or 0. A long is folded to an int by XOR-ing its
        // high and low 32 bits; for example, 4294967297 (high 1, low 1) folds to 0. The array
        // contributes Arrays.hashCode, which depends on its contents.
        int hashCode = (((((((((((((((((((((((((((((((((31 + (getDateTitle() != null ? getDateTitle().hashCode() : 0)) * 31) + (getEnablePreset() ? 1 : 0)) * 31) + (getEnableAbsolute() ? 1 : 0)) * 31) + (getEnableRelative() ? 1 : 0)) * 31) + (getDefaultCalendarType() != null ? getDefaultCalendarType().hashCode() : 0)) * 31) + (getEnableCalendarTypeChange() ? 1 : 0)) * 31) + ((int) (getAbsoluteFromLimit() ^ (getAbsoluteFromLimit() >>> 32)))) * 31) + ((int) (getAbsoluteToLimit() ^ (getAbsoluteToLimit() >>> 32)))) * 31) + (getOperator() != null ? getOperator().hashCode() : 0)) * 31) + (getDefaultDateRange() != null ? getDefaultDateRange().hashCode() : 0)) * 31) + (getWidgetName() != null ? getWidgetName().hashCode() : 0)) * 31) + (getDashboardMode() ? 1 : 0)) * 31) + getInitialPage()) * 31) + (getComponentName() != null ? getComponentName().hashCode() : 0)) * 31) + (getEnableNullOperators() ? 1 : 0)) * 31) + (getIsNewDateVersion() ? 1 : 0)) * 31) + Arrays.hashCode(getCustomFilterPresets())) * 31;
        // reportFilterPresets is added after the final multiplication by 31, closing the same
        // pattern as the earlier terms.
        if (getReportFilterPresets() != null) {
            i = getReportFilterPresets().hashCode();
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Reads every argument through the getters, so the same presence rule as equals and
        // hashCode applies here.
        return "DateSelectorFragmentArgs{dateTitle=" + getDateTitle() + ", enablePreset=" + getEnablePreset() + ", enableAbsolute=" + getEnableAbsolute() + ", enableRelative=" + getEnableRelative() + ", defaultCalendarType=" + getDefaultCalendarType() + ", enableCalendarTypeChange=" + getEnableCalendarTypeChange() + ", absoluteFromLimit=" + getAbsoluteFromLimit() + ", absoluteToLimit=" + getAbsoluteToLimit() + ", operator=" + getOperator() + ", defaultDateRange=" + getDefaultDateRange() + ", widgetName=" + getWidgetName() + ", dashboardMode=" + getDashboardMode() + ", initialPage=" + getInitialPage() + ", componentName=" + getComponentName() + ", enableNullOperators=" + getEnableNullOperators() + ", isNewDateVersion=" + getIsNewDateVersion() + ", customFilterPresets=" + getCustomFilterPresets() + ", reportFilterPresets=" + getReportFilterPresets() + "}";
    }

    /**
     * Starts from a copy of existing arguments; each setter replaces one entry, and build() makes
     * a new holder, so the original arguments stay unchanged.
     */
    public static final class Builder {
        /**
         * The builder's own map. build copies it, so setter calls made after build do not reach
         * args that were already built.
         */
        public final HashMap values = new HashMap();

        public Builder(@NonNull DateSelectorFragmentArgs original) {
            // Copies the entries only: array values such as customFilterPresets stay shared with
            // the original args.
            this.values.putAll(original.values);
        }

        public Builder(@NonNull DateFilterOperator operator) {
            if (operator == null) {
                throw new IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.");
            }
            // Only operator is set here. Args built from this alone lack dateTitle and the other
            // no-default keys, so their primitive getters throw, and their toBundle output is
            // rejected by fromBundle.
            this.values.put("operator", operator);
        }

        // Every argument that has no default, in the order DateFilterPresenter fills the same map.
        public Builder(@NonNull String dateTitle, long absoluteFromLimit, long absoluteToLimit, @NonNull DateFilterOperator operator, @NonNull String defaultDateRange, @NonNull String widgetName, String componentName, boolean isNewDateVersion, boolean enableNullOperators) {
            // Each non-null argument is checked just before it is stored. A throw abandons the
            // partly filled builder, since the constructor never completes.
            if (dateTitle == null) {
                throw new IllegalArgumentException("Argument \"dateTitle\" is marked as non-null but was passed a null value.");
            }
            this.values.put("dateTitle", dateTitle);
            // The long parameters autobox to Long, which matches the casts in the limit getters.
            this.values.put("absoluteFromLimit", absoluteFromLimit);
            this.values.put("absoluteToLimit", absoluteToLimit);
            if (operator == null) {
                throw new IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.");
            }
            this.values.put("operator", operator);
            if (defaultDateRange == null) {
                throw new IllegalArgumentException("Argument \"defaultDateRange\" is marked as non-null but was passed a null value.");
            }
            this.values.put("defaultDateRange", defaultDateRange);
            if (widgetName == null) {
                throw new IllegalArgumentException("Argument \"widgetName\" is marked as non-null but was passed a null value.");
            }
            this.values.put("widgetName", widgetName);
            // componentName is stored without a null check, consistent with fromBundle accepting a
            // null value for it.
            this.values.put("componentName", componentName);
            this.values.put("isNewDateVersion", isNewDateVersion);
            this.values.put("enableNullOperators", enableNullOperators);
        }

        @NonNull
        public Builder setInitialPage(int initialPage) {
            // No range check, so any int, including a negative one, becomes the initial page.
            this.values.put("initialPage", initialPage);
            return this;
        }

        @NonNull
        public Builder setDashboardMode(boolean dashboardMode) {
            this.values.put("dashboardMode", dashboardMode);
            return this;
        }

        @NonNull
        public Builder setDefaultDateRange(@NonNull String defaultDateRange) {
            // The same non-null rule as in the constructor is applied, so a setter cannot bring
            // back a null value that the constructor rejected.
            if (defaultDateRange == null) {
                throw new IllegalArgumentException("Argument \"defaultDateRange\" is marked as non-null but was passed a null value.");
            }
            this.values.put("defaultDateRange", defaultDateRange);
            return this;
        }

        @NonNull
        public Builder setOperator(@NonNull DateFilterOperator operator) {
            if (operator == null) {
                throw new IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.");
            }
            this.values.put("operator", operator);
            return this;
        }

        @NonNull
        public DateSelectorFragmentArgs build() {
            // The map constructor copies the builder's entries into a new map.
            return new DateSelectorFragmentArgs(this.values);
        }
    }
}
